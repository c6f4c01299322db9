/*
 * Receives the SMS client's callbacks for answers, incoming messages and return reports. init in
 * both GroupMessager and MessageSender creates one and passes it to NetMsgclient.initParameters.
 * Each override calls the base ReceiveMsg handler first and then reads the fields of the bean it
 * was given.
 */
package com.ixdetor.trade.sms;

import com.linkage.netmsg.server.AnswerBean;
import com.linkage.netmsg.server.ReceiveMsg;
import com.linkage.netmsg.server.ReturnMsgBean;
import com.linkage.netmsg.server.UpMsgBean;

/**
 * 实现接收短信处理方法
 *
 */
public class ReceiveDemo extends ReceiveMsg {
	
	@Override
	public void getAnswer(AnswerBean answerBean) {
		super.getAnswer(answerBean);
		int seqId = answerBean.getSeqId();
		int status = answerBean.getStatus();
		long msgId = answerBean.getMsgId();
	}

	@Override
	public void getUpMsg(UpMsgBean upMsgBean) {
		super.getUpMsg(upMsgBean);
		long sequenceId = upMsgBean.getSequenceId();
		String sendNum = upMsgBean.getSendNum();
		String receiveNum = upMsgBean.getReceiveNum();
		String msgRecTime = upMsgBean.getMsgRecTime();
		String msgContent = upMsgBean.getMsgContent();
	}
	
	@Override
	public void getReturnMsg(ReturnMsgBean returnMsgBean) {
		super.getReturnMsg(returnMsgBean);
		long sequenceId = returnMsgBean.getSequenceId();
		long msgId = returnMsgBean.getMsgId();
		String sendNum = returnMsgBean.getSendNum();
		String receiveNum = returnMsgBean.getReceiveNum();
		String submitTime = returnMsgBean.getSubmitTime();
		String sendTime = returnMsgBean.getSendTime();
		int msgStatus = returnMsgBean.getMsgStatus();
		long msgErrStatus = returnMsgBean.getMsgErrStatus();
	}
}
