/*
 * Sends authenticated SMTP mail using the host, port, user and password from Config. The
 * constructor builds one Session that every sendMail call reuses. sendMail wraps the content in a
 * single HTML part, connects the transport explicitly and reports 0 for sent or 1 for any failure.
 * sendRegCheckEmail composes a registration notice and hands it to sendMail.
 */
package com.ixdetor.trade.taskScheduler;

import com.ixdetor.frame.util.Config;

import java.util.Date;
import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailMgr {
	
	Config cfg;
	/**
	 * Created once in the constructor and shared by every message this instance sends.
	 */
	Session session = null;
	
	public MailMgr(){
		cfg = new Config();
        Properties props = new Properties();
        props.put("mail.smtp.host", cfg.getString("smtp")); // 指定SMTP服务器
        props.put("mail.smtp.auth", "true"); // 指定是否需要SMTP验证
        props.put("mail.smtp.port", cfg.getString("smtpport"));

        PopupAuthenticator popAuthenticator = new PopupAuthenticator();
        // The authenticator is given the configured user and password before the session is
        // created with it.
        popAuthenticator.performCheck(cfg.getString("smtpuser"), cfg.getString("smtppwd"));

        // getInstance builds a new session from these properties rather than reusing a
        // process-wide default.
        session = Session.getInstance(props, popAuthenticator);  
	}
	
	/**
	 * 邮件发送方法
	 * @param to_email 收件人邮箱，可以为多个
	 * @param subject 主题
	 * @param content 内容
	 * @return 0成功，1失败
	 */
	public int sendMail(String to_email,String subject,String content){

	    MimeMessage message = new MimeMessage(session);
		try{
			InternetAddress from = new InternetAddress(cfg.getString("smtpuser"));
			message.setFrom(from); // 设置发件人
			new InternetAddress();
			InternetAddress[] internetAddressTo = InternetAddress.parse(to_email);
			message.setRecipients(Message.RecipientType.TO, internetAddressTo); // 设置收件人
			message.setSubject(subject);		
	 		BodyPart mbp = new MimeBodyPart();
	 		Multipart mp = new MimeMultipart();
	    	// The content is sent as one HTML part declared as UTF-8, so callers may pass markup.
	    	mbp.setContent(content, "text/html;charset=UTF-8");
	    	mp.addBodyPart(mbp);
	    	message.setContent(mp);
			message.setSentDate(new Date());
			// Updates the message headers from the content set above before sending.
			message.saveChanges();
			Transport transport = session.getTransport("smtp");
			try{
				// Connects with the host and credentials explicitly. The finally block closes the
				// transport even if sending fails.
				transport.connect(cfg.getString("smtp"), cfg.getString("smtpuser"), cfg.getString("smtppwd"));
				transport.sendMessage(message, message.getAllRecipients());
			}finally{
				transport.close();
			}
			
		}catch(AddressException e){
			e.printStackTrace();
			return 1;
		}catch(Exception e){
			e.printStackTrace();
			return 1;
		} 
		return 0;
	}

	/**
	 * 注册邮件发送方法
	 * @param to_email 收件人邮箱
	 * @param user_name 用户名
	 * @param password 密码
	 */
	public void sendRegCheckEmail(String to_email,String user_name,String password){
		String subject = "";
		StringBuffer content = new StringBuffer();
		subject = "示例站注册邮件";
		content.append("欢迎注册示例站!");
		content.append("您的用户名为："+user_name);
		content.append("您的密码为："+password);
		// The 0/1 result of sendMail is not passed on to the caller.
		sendMail(to_email, subject, content.toString());
	}
	
}
