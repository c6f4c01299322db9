/*
 * Sends order-status SMS messages, one per phone number. Each message is built from a Config
 * template chosen by the order state, with placeholders filled from parallel '|' lists. main
 * splits its one argument into those lists, getInstance supplies a shared MessageSender, and init
 * reads connection settings and builds the NetMsgclient once. sendMessage logs in, sends and ends
 * the process with System.exit. The lists are matched by index, so each list needs at least as
 * many entries as phoneNum.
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

public class MessageSender {

    private Map customerInfo = null;
    private NetMsgclient client = null;
    private ReceiveMsg receiveMsg = null;
    private static MessageSender instance = null;
    private String SMS_IPAddress = "";
    private int SMS_Port = 0;
    private String SMS_UserName = "";
    private String SMS_PassWord = "";
    private String SMS_Content = "";
    private Config config = null;
    String[] phoneNum = null;
    String[] userName = null;
    String[] trade_no = null;
    String[] order_state = null;
    String[] total_pay = null;

    public MessageSender() {
        config = new Config();
    }

    //1.通过静态工厂方法返回对象
    public static MessageSender getInstance() {
        // Creates the shared instance lazily under the class lock and checks twice, so that
        // concurrent first callers create only one instance.
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender();
                    System.out.println("XXXXXXXXXXXXXXXX");
                }
            }
        }
        return instance;
    }

    public void init() {

        if (receiveMsg == null) {
            receiveMsg = new ReceiveDemo();
        }
        //短信参数
        if (config.getString("SMS_IPAddress") != null) {
            SMS_IPAddress = config.getString("SMS_IPAddress");
        }
        if (config.getString("SMS_Port") != null) {
            SMS_Port = Integer.valueOf(config.getString("SMS_Port"));
        }
        if (config.getString("SMS_UserName") != null) {
            SMS_UserName = config.getString("SMS_UserName");
        }

        if (config.getString("SMS_PassWord") != null) {
            SMS_PassWord = config.getString("SMS_PassWord");
        }
        if (config.getString("SMS_Content") != null) {
            try {
                // Takes the string's ISO-8859-1 bytes and decodes them as UTF-8. sendMessage
                // replaces this default template for every message it sends.
                SMS_Content = new String(config.getString("SMS_Content").getBytes("ISO-8859-1"), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(MessageSender.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (client == null) {
            client = new NetMsgclient().initParameters(SMS_IPAddress, SMS_Port, SMS_UserName, SMS_PassWord, receiveMsg);
        }
    }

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
                // phoneNum drives the loop. If it is missing or empty, it keeps its earlier value
                // (null on first use), and reading its length below throws; the catch turns that
                // into exit(-1).
                if(customerInfo.get("phoneNum")!=null && !customerInfo.get("phoneNum").toString().equals("") ){
                    phoneNum = customerInfo.get("phoneNum").toString().split("\\|");
                }
                if(customerInfo.get("userName")!=null)
                    userName = customerInfo.get("userName").toString().split("\\|");
                if(customerInfo.get("trade_no")!=null)
                    trade_no = customerInfo.get("trade_no").toString().split("\\|");
                if(customerInfo.get("order_state")!=null)
                    order_state = customerInfo.get("order_state").toString().split("\\|");
                if(customerInfo.get("total_pay")!=null)
                    total_pay = customerInfo.get("total_pay").toString().split("\\|");

                int size = phoneNum.length;
                System.out.println("-----发送短信数量------------" + size);
                String phone = "";
                String name = "";
                String order = "";
                String state = "";
                String money = "";
                String tem_st = "";
                for (int i = 0; i < size; i++) {
                    
                    // The template key is SMS_Content plus a suffix chosen by state: "1" gives
                    // SMS_Content_paid, "2" SMS_Content_send, "3" SMS_Content_finshed, and any
                    // other state the plain SMS_Content key.
                    StringBuffer temp_bf = new StringBuffer("SMS_Content");
                    state = order_state[i];
                    if(state.equals("1")){
                        temp_bf.append("_paid");
                    }else if(state.equals("2")){
                        temp_bf.append("_send");
                    }else if(state.equals("3")){
                        temp_bf.append("_finshed");
                    }

                    tem_st = temp_bf.toString();
                    try {
                        // Reloaded on every iteration because the replacements below overwrite
                        // SMS_Content, so each recipient starts from an unfilled template.
                        SMS_Content = new String(config.getString(tem_st).getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        Logger.getLogger(MessageSender.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    phone = phoneNum[i];

                    if(!phone.equals("")){
                        name = userName[i];
                        // The placeholders are replaced as literal text. For example "$userName$
                        // order $trade_no$" with name A and order T1 becomes "A order T1".
                        // $order_state$ receives the raw state code, such as "2".
                        SMS_Content = SMS_Content.replace("$userName$", name);
                        order = trade_no[i];
                        SMS_Content = SMS_Content.replace("$trade_no$", order);
                        money = total_pay[i];
                        SMS_Content = SMS_Content.replace("$price$", money);
                        SMS_Content = SMS_Content.replace("$order_state$", state);
                        System.out.println("-----SMS_Content---->" + SMS_Content + "----------"+phone);
                        try {
                            // GBK round trip: any character GBK cannot encode returns as a
                            // replacement character.
                            SMS_Content = new String(SMS_Content.getBytes("GBK"),"GBK");
                        } catch (UnsupportedEncodingException ex) {
                            Logger.getLogger(MessageSender.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (phone != null && !phone.equals("")) {
                            client.sendMsg(client, 1, phone, SMS_Content, 0);
                            System.out.println("-----发送第" + (i + 1) + "条短信---------");
                        }
                    }
                    
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // System.exit does not return, so on this path the process ends with status -1 and the
            // disconnect in the finally block is skipped.
            System.exit(-1);
            return;
        } finally {
            if (client != null) {
                try {
                    client.forceDisconnect();
                } catch (IOException ex) {
                    Logger.getLogger(MessageSender.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs after the loop or the early return and ends the JVM with status 0, so the
            // caller never regains control.
            System.exit(0);
        }

    }

    public static void main(String[] args) {

        Map customerInfo = new Hashtable<>();

        // The expected argument is userName#phoneNum#trade_no#order_state#total_pay, where each
        // field is a '|' list. For example "A|B#p1|p2#T1|T2#1|3#9|8" sends two messages, using the
        // paid and finshed templates. Fewer than five '#' fields throw
        // ArrayIndexOutOfBoundsException before any connection is made.
        String[] info = args[0].split("\\#");

        customerInfo.put("userName", info[0]);
        customerInfo.put("phoneNum", info[1]);
        customerInfo.put("trade_no", info[2]);
        customerInfo.put("order_state", info[3]);
        customerInfo.put("total_pay", info[4]);

        // Message Connect
        MessageSender messageSender = MessageSender.getInstance();
        messageSender.init();
        messageSender.sendMessage(customerInfo);
    }
}
