/*
 * Sends HTML email over SMTP with JavaMail: a verification message built from a template, a single
 * message with a given subject and body, and a daily deal newsletter sent to each subscriber. A
 * static block reads the SMTP user, password and host, plus weburl and rootpath, from Config once
 * when the class loads, and every sender uses them to build an authenticated session. Template
 * HTML is read from files under rootpath, and tag URLs are prefixed with weburl so they resolve in
 * a mail client.
 */
package com.ixdetor.trade.sms;

import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.PropertiesConfigUtil;
import com.ixdetor.trade.taskScheduler.PopupAuthenticator;
import com.ixdetor.trade.ti_subscribe.Ti_subscribeInfo;
import com.ixdetor.trade.util.VerificationUtil;
import com.ixdetor.updateHtml.util.FileUtil;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import java.util.Base64;

/**
 * 发送邮件的类
 */
public class SendMail {
	public static String username = null;
	public static String password = null;
	public static String smtp_server = null;

	public static String weburl = null;
	public static String rootpath = null;
	public static Config conf = null;
	
	static {
		if (conf == null) {
			conf = new Config();
		}
		// The SMTP settings are read before the conf.init("config.properties") call, while weburl
		// and rootpath are read after it.
		username = conf.getString("smtpuser");
		password = conf.getString("smtppwd");
		smtp_server = conf.getString("smtp");
		conf.init("config.properties");
		weburl = conf.getString("weburl");

		rootpath = conf.getString("rootpath");

	}
	
	/**
	 * Replaces each {param.key} in the template with its paramMap value, after adding baseurl and
	 * time to the caller's map. A null value throws and the method returns false, as does any
	 * other failure.
	 */
	public boolean EmailToVerification(String email,Map paramMap) {
		boolean bl = true;
		try {

			String from_mail_address = username;
			String to_mail_address = "mailer@mail.example";
			
			Ti_subscribeInfo subscribe = new Ti_subscribeInfo();
			
			//获得网站地址
			String configName = "config.properties";
			PropertiesConfigUtil baseConfig = new PropertiesConfigUtil(configName);
			// Base URL for the {param.baseurl} placeholder. It is read through
			// PropertiesConfigUtil rather than the static weburl, although both use the weburl
			// key.
			String baseurl = baseConfig.getProperty("weburl");
			
			Authenticator auth = new PopupAuthenticator(username, password);
			Properties mailProps = new Properties();

			mailProps.put("mail.smtp.auth", "true");
			mailProps.put("username", username);
			mailProps.put("password", password);
			mailProps.put("mail.smtp.host", smtp_server);
			// getDefaultInstance returns the JVM-wide default session. Once that session exists,
			// later calls reuse it and do not apply newly passed properties.
			Session mailSession = Session.getDefaultInstance(mailProps, auth);

			MimeMessage message = new MimeMessage(mailSession);

			message.setFrom(new InternetAddress(from_mail_address));
			message.setSubject("邮箱验证");
			// 创建多重消息
			MimeMultipart multi = new MimeMultipart();
			MimeBodyPart part = new MimeBodyPart();
			SendMail sendmail = new SendMail();
			
			FileUtil fileutil = new FileUtil();
			
			paramMap.put("baseurl", baseurl);
			paramMap.put("time", VerificationUtil.getVerificationTime());
			
			String htmlfile = fileutil.getContentFromFile(rootpath + "/program/member/index/b2c/verification_email.html");
			Iterator it = paramMap.keySet().iterator();
			while(it.hasNext()){
				String key = it.next().toString();
				// String.replace is literal, so keys are not treated as regex. For example, key
				// code with value 123 turns {param.code} into 123.
				htmlfile = htmlfile.replace("{param."+key+"}", paramMap.get(key).toString());
			}
			
			// Prefixes weburl to each <img src=" so template image paths become absolute. Link and
			// anchor tags are left unchanged in this method.
			htmlfile = sendmail.repalace(htmlfile,weburl);
			message.setContent(htmlfile, "text/html;charset=UTF-8");
			Base64.Encoder enc = Base64.getEncoder();

			message.saveChanges();
			
			Map map = new Hashtable(); 
			try {
				to_mail_address = email;
				message.setRecipient(Message.RecipientType.TO, new InternetAddress(to_mail_address));
				Transport.send(message);

				System.out.println("向-----------" + to_mail_address + "发送邮件成功-------------------------------------");
			} catch (Exception e) {
				bl = false;
				e.printStackTrace();
			}

		} catch (Exception ex) {
			bl = false;
			ex.printStackTrace();
		}
		return bl;
	}
	
	public static void main(String[] args) {

		SendMail sm = new SendMail();
		sm.MainSend();

	}
	public static int SendEmail(String from_mail_address,String to_mail_address,String subject,String content) {
		try {

			Authenticator auth = new PopupAuthenticator(username, password);
			Properties mailProps = new Properties();

			mailProps.put("mail.smtp.auth", "true");
			mailProps.put("username", username);
			mailProps.put("password", password);
			mailProps.put("mail.smtp.host", smtp_server);
			Session mailSession = Session.getDefaultInstance(mailProps, auth);

			MimeMessage message = new MimeMessage(mailSession);
				// The from_mail_address argument is overwritten, so the mail is always sent from
				// the configured SMTP user.
				from_mail_address = username;
			message.setFrom(new InternetAddress(from_mail_address));

			message.setSubject(subject);
			message.setContent(content,"text/html;charset=utf8");
			Base64.Encoder enc = Base64.getEncoder();
			
			// Must come after setSubject. Re-wraps the subject as a Base64 encoded-word labelled
			// GB2312, built from GB2312 bytes.
			message.setSubject("=?GB2312?B?" + enc.encodeToString(message.getSubject().getBytes("GB2312")) + "?=");
			message.saveChanges();
			
				message.setRecipient(Message.RecipientType.TO, new InternetAddress(to_mail_address));
				Transport.send(message);
			 
		} catch (Exception ex) {
			ex.printStackTrace();
			// Returns -1 on any failure and 1 once Transport.send completes.
			return -1;
		}
		
		return 1;
		
	}
	public void MainSend() {
		try {

			String from_mail_address = username;
			String to_mail_address = "mailer@mail.example";

			Authenticator auth = new PopupAuthenticator(username, password);
			Properties mailProps = new Properties();

			mailProps.put("mail.smtp.auth", "true");
			mailProps.put("username", username);
			mailProps.put("password", password);
			mailProps.put("mail.smtp.host", smtp_server);
			Session mailSession = Session.getDefaultInstance(mailProps, auth);

			// 创建多重消息
			MimeMultipart multi = new MimeMultipart();
			MimeBodyPart part = new MimeBodyPart();
			FileUtil fileutil = new FileUtil();
			// The newsletter body comes from a fixed file under rootpath. The three calls below
			// prefix weburl to image, stylesheet and anchor URLs.
			String htmlfile = fileutil.getContentFromFile(rootpath+ "/data/8diantuan/8diantuan.html");

			htmlfile = repalace(htmlfile,weburl);
			htmlfile = repalaceLink(htmlfile,weburl);
			htmlfile = repalaceHref(htmlfile,weburl);

			MimeMessage message = new MimeMessage(mailSession);

			message.setFrom(new InternetAddress(from_mail_address));
			message.setSubject("每天团购信息");
			message.setContent(htmlfile, "text/html;charset=utf-8");
			// One message is built and saved here and then reused; only the TO recipient changes
			// for each subscriber.
			message.saveChanges();
			Map map = new Hashtable(); 
			
			 Ti_subscribeInfo subscribe = new Ti_subscribeInfo(); 
				// Subscribers come from Ti_subscribeInfo with an empty filter map, and each row's
				// keyword column is used as the recipient address.
				List list = subscribe.getListByPage(map);
				
				if(list!=null && list.size()>0){
					for(int i=0;i < list.size();i++){
						map = (Map)list.get(i);
						//发送邮件
						
						try {
							if(map.get("keyword")!=null){
								  
								to_mail_address = map.get("keyword").toString();
								message.setRecipient(Message.RecipientType.TO, new InternetAddress(to_mail_address));
								// A failure for one address is printed, and the loop continues
								// with the next subscriber.
								Transport.send(message);
							} 
						} catch (Exception e) {
							e.printStackTrace();
						} 
					}  
				} 
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private String repalace(String file, String weburl) {

		// replaceAll treats its first argument as a regex and weburl as a replacement string, in
		// which $ and backslash have special meaning. For example, weburl W turns <img src="a.png"
		// into <img src="Wa.png".
		file = file.replaceAll("<img src=\"", "<img src=\"" + weburl);

		return file;

	}

	private String repalaceLink(String file, String weburl) {

		file = file.replaceAll("<link href=\"", "<link href=\"" + weburl);

		return file;

	}

	private String repalaceHref(String file, String weburl) {

		file = file.replaceAll("<a href=\"", "<a href=\"" + weburl);

		return file;

	}
}
