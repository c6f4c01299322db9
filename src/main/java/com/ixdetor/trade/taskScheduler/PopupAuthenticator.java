/*
 * Answers the JavaMail session's authentication request with a stored username and password. Both
 * are set by the two-argument constructor or by performCheck; after the no-argument constructor
 * they stay null until performCheck runs.
 */
package com.ixdetor.trade.taskScheduler;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * SMTP 验证：以给定的用户名和密码应答服务器。
 * MailMgr 先创建再调用 performCheck，SendMail 在构造时给出。
 */
public class PopupAuthenticator extends Authenticator {
	private String username;
	private String password;

	public PopupAuthenticator() {
	}

	public PopupAuthenticator(String username, String password) {
		performCheck(username, password);
	}

	public void performCheck(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(username, password);
	}
}
