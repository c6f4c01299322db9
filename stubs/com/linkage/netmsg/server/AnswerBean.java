/*
 * Stand-in for com.linkage.netmsg.server.AnswerBean of the SMS gateway SDK (com.linkage.netmsg),
 * which no package registry serves: the gateway's answer to a submitted message.
 */
package com.linkage.netmsg.server;

public class AnswerBean {
	private int seqId;
	private int status;
	private long msgId;

	/** status 0: accepted. */
	public AnswerBean(int seqId, int status, long msgId) {
		this.seqId = seqId;
		this.status = status;
		this.msgId = msgId;
	}

	public int getSeqId() {
		return seqId;
	}

	public int getStatus() {
		return status;
	}

	public long getMsgId() {
		return msgId;
	}
}
