/*
 * Stand-in for com.linkage.netmsg.server.ReturnMsgBean of the SMS gateway SDK (com.linkage.netmsg),
 * which no package registry serves: the delivery report of a submitted message.
 */
package com.linkage.netmsg.server;

public class ReturnMsgBean {
	private long sequenceId;
	private long msgId;
	private String sendNum;
	private String receiveNum;
	private String submitTime;
	private String sendTime;
	private int msgStatus;
	private long msgErrStatus;

	/** msgStatus 0: delivered. */
	public ReturnMsgBean(long sequenceId, long msgId, String sendNum, String receiveNum, String submitTime,
			String sendTime, int msgStatus, long msgErrStatus) {
		this.sequenceId = sequenceId;
		this.msgId = msgId;
		this.sendNum = sendNum;
		this.receiveNum = receiveNum;
		this.submitTime = submitTime;
		this.sendTime = sendTime;
		this.msgStatus = msgStatus;
		this.msgErrStatus = msgErrStatus;
	}

	public long getSequenceId() {
		return sequenceId;
	}

	public long getMsgId() {
		return msgId;
	}

	public String getSendNum() {
		return sendNum;
	}

	public String getReceiveNum() {
		return receiveNum;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public String getSendTime() {
		return sendTime;
	}

	public int getMsgStatus() {
		return msgStatus;
	}

	public long getMsgErrStatus() {
		return msgErrStatus;
	}
}
