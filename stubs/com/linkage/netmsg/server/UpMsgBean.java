/*
 * Stand-in for com.linkage.netmsg.server.UpMsgBean of the SMS gateway SDK (com.linkage.netmsg),
 * which no package registry serves: a message sent up by a phone.
 */
package com.linkage.netmsg.server;

public class UpMsgBean {
	private long sequenceId;
	private String sendNum;
	private String receiveNum;
	private String msgRecTime;
	private String msgContent;

	public UpMsgBean(long sequenceId, String sendNum, String receiveNum, String msgRecTime, String msgContent) {
		this.sequenceId = sequenceId;
		this.sendNum = sendNum;
		this.receiveNum = receiveNum;
		this.msgRecTime = msgRecTime;
		this.msgContent = msgContent;
	}

	public long getSequenceId() {
		return sequenceId;
	}

	public String getSendNum() {
		return sendNum;
	}

	public String getReceiveNum() {
		return receiveNum;
	}

	public String getMsgRecTime() {
		return msgRecTime;
	}

	public String getMsgContent() {
		return msgContent;
	}
}
