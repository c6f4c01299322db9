/*
 * Sends one SMS text to a list of phone numbers through a NetMsgclient and runs as a command-line
 * program. main parses its single argument into a Hashtable, getInstance supplies a shared
 * GroupMessager, and init reads host, port and credentials from Config and builds the client once.
 * sendMessage then logs in, sends to each number and ends the process. init must run before
 * sendMessage, because sendMessage uses client without a null check.
 */
package com.ixdetor.trade.sms;

import com.ixdetor.frame.util.Config;
import com.linkage.netmsg.NetMsgclient;
import com.linkage.netmsg.server.ReceiveMsg;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GroupMessager {

    private Map customerInfo = null;
    private NetMsgclient client = null;
    private ReceiveMsg receiveMsg = null;
    private static GroupMessager instance = null;
    private String SMS_IPAddress = "";
    private int SMS_Port = 0;
    private String SMS_UserName = "";
    private String SMS_PassWord = "";
    private String SMS_Content = "";
    private Config config = null;
    String[] phoneNum = null;
    String[] userName = null;
    String[] order_no = null;
    String[] order_state = null;
    String[] userInfo = null;

    public GroupMessager() {
        config = new Config();
    }

    //1.通过静态工厂方法返回对象
    public static GroupMessager getInstance() {
        // Creates the shared instance lazily on the first call and checks again inside the class
        // lock, so that racing first callers create it only once.
        if (instance == null) {
            synchronized (GroupMessager.class) {
                if (instance == null) {
                    instance = new GroupMessager();
                    System.out.println("XXXXXXXXXXXXXXXX");
                }
            }
        }
        return instance;
    }

    public void init() {

        if (receiveMsg == null) {
            // Callback receiver that is handed to the client when the client is built below.
            receiveMsg = new ReceiveDemo();
        }
        //短信参数
        if (config.getString("SMS_IPAddress") != null) {
            SMS_IPAddress = config.getString("SMS_IPAddress");
        }
        if (config.getString("SMS_Port") != null) {
            // A non-numeric SMS_Port value throws NumberFormatException here. A missing key leaves
            // the port at 0.
            SMS_Port = Integer.valueOf(config.getString("SMS_Port"));
        }
        if (config.getString("SMS_UserName") != null) {
            SMS_UserName = config.getString("SMS_UserName");
        }

        if (config.getString("SMS_PassWord") != null) {
            SMS_PassWord = config.getString("SMS_PassWord");
        }
        // The client is built only on the first init call, so configuration read by later calls
        // never reaches it.
        if (client == null) {
            client = new NetMsgclient().initParameters(SMS_IPAddress, SMS_Port, SMS_UserName, SMS_PassWord, receiveMsg);
        }
    }

    /**
     * Expects a Hashtable with infoSize, SMS_Content and MessageInfo_0 to
     * MessageInfo_(infoSize-1). The login result is only printed and sending goes ahead either
     * way. The finally block calls System.exit(0), so the process ends here after the batch.
     */
    public void sendMessage(Object obj) {
        customerInfo = (Hashtable) obj;
        try {
            boolean isLogin = client.anthenMsg(client);
            if (isLogin) {
                System.out.println("login sucess");
            } else {
                System.out.println("login faild");
            }
            if (customerInfo != null && customerInfo.size() > 0) {
                // main stores infoSize as an Integer, and toString followed by valueOf converts it
                // back. A missing key throws NullPointerException, which the catch below handles.
                int size = Integer.valueOf(customerInfo.get("infoSize").toString());

                for (int i = 0; i < size; i++) {
                    if (customerInfo.get("SMS_Content") != null) {
                        SMS_Content = customerInfo.get("SMS_Content").toString();
                    }
                    String phone = "";
                    String name = "";
                    //获取手机号码
                    if (customerInfo.get("MessageInfo_" + i) != null) {
                        phone = customerInfo.get("MessageInfo_" + i).toString();
                    }
                    try {
                       // Encodes the text to GBK and decodes it back. Any character GBK cannot
                       // represent returns as a replacement character before sending.
                       SMS_Content = new String(SMS_Content.getBytes("GBK"), "GBK");
                    } catch (UnsupportedEncodingException ex) {
                        Logger.getLogger(GroupMessager.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // Empty entries are skipped without a send, for example the middle entry of
                    // "p1||p2".
                    if (phone != null && !phone.equals("")) {
                        System.out.println("-----phone-+SMS_Content--->" + phone + "--" + SMS_Content);
                        client.sendMsg(client, 1, phone, SMS_Content, 0);
                    }

                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // System.exit does not return, so on this path the process ends with status -1 and the
            // disconnect in the finally block does not run.
            System.exit(-1);
            return;
        } finally {
            if (client != null) {
                try {
                    // Disconnects, after which exit(0) ends the JVM, so sendMessage never returns
                    // control to its caller.
                    client.forceDisconnect();
                } catch (IOException ex) {
                    Logger.getLogger(GroupMessager.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            System.exit(0);
        }

    }

    public static void main(String[] args) {

        Map customerInfo = new Hashtable<>();
        int size = args.length;
        if (size == 1) {

            // The expected argument is content/number|number. For example "Hi/p1|p2" gives
            // infoSize 2 with MessageInfo_0=p1 and MessageInfo_1=p2. Any other argument count, or
            // content that contains '/', leaves the map empty, so the run connects and exits
            // without sending.
            String[] all = args[0].split("\\/");
            if (all.length == 2) {
                String SMS_Content = all[0];
                String[] info = all[1].split("\\|");
                int infoSize = info.length;
                for(int i=0;i<infoSize;i++){
                	customerInfo.put("MessageInfo_"+i, info[i]);
                	System.out.println("-------------->"+info[i]);
                }

                customerInfo.put("infoSize", infoSize);
                customerInfo.put("SMS_Content", SMS_Content);
            }
        }
        // Message Connect
        GroupMessager messageSender = GroupMessager.getInstance();
        messageSender.init();
        messageSender.sendMessage(customerInfo);
    }
}
