/*
 * Stand-in for com.linkage.netmsg.server.ReceiveMsg of the SMS gateway SDK (com.linkage.netmsg),
 * which no package registry serves. The client calls these handlers with the gateway's answers;
 * subclasses override them. The handlers here do nothing.
 */
package com.linkage.netmsg.server;

public class ReceiveMsg {

	/** Answer to a submitted message. */
	public void getAnswer(AnswerBean answerBean) {
	}

	/** A message sent up by a phone. */
	public void getUpMsg(UpMsgBean upMsgBean) {
	}

	/** Delivery report of a submitted message. */
	public void getReturnMsg(ReturnMsgBean returnMsgBean) {
	}
}
