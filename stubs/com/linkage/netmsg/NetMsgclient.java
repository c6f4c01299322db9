/*
 * Stand-in for com.linkage.netmsg.NetMsgclient of the SMS gateway SDK (com.linkage.netmsg),
 * which no package registry serves. No gateway is reached: every message it is asked to send is
 * appended, as one line "phone<TAB>text" in UTF-8, to the outbox file named by the setting
 * sms_outbox in config.properties (default: sms_outbox.txt under java.io.tmpdir). Each message is
 * then answered through the ReceiveMsg as sent (getAnswer, then getReturnMsg, both status 0).
 */
package com.linkage.netmsg;

import com.ixdetor.frame.util.Config;
import com.linkage.netmsg.server.AnswerBean;
import com.linkage.netmsg.server.ReceiveMsg;
import com.linkage.netmsg.server.ReturnMsgBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class NetMsgclient {
	private static final AtomicInteger SEQ = new AtomicInteger();

	private String userName;
	private ReceiveMsg receiveMsg;
	private File outbox;

	public NetMsgclient initParameters(String ip, int port, String userName, String password, ReceiveMsg receiveMsg) {
		this.userName = userName;
		this.receiveMsg = receiveMsg;
		String path = new Config().getString("sms_outbox");
		if (path.equals("")) path = new File(System.getProperty("java.io.tmpdir"), "sms_outbox.txt").getPath();
		this.outbox = new File(path);
		return this;
	}

	/** Login; the stand-in always succeeds. */
	public boolean anthenMsg(NetMsgclient client) {
		return true;
	}

	public void sendMsg(NetMsgclient client, int type, String phone, String content, int flag) throws IOException {
		String submitTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		synchronized (NetMsgclient.class) {
			try (Writer out = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8)) {
				out.write(phone + "\t" + content + "\n");
			}
		}
		int seq = SEQ.incrementAndGet();
		if (receiveMsg != null) {
			receiveMsg.getAnswer(new AnswerBean(seq, 0, seq));
			receiveMsg.getReturnMsg(new ReturnMsgBean(seq, seq, userName, phone, submitTime, submitTime, 0, 0));
		}
	}

	/** Nothing is connected, so nothing is closed. */
	public void forceDisconnect() throws IOException {
	}
}
