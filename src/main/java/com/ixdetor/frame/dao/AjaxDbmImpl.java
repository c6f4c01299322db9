/*
 * Runs a caller-supplied SQL string through a new JdbcDbm, prints the resulting list to standard
 * output and returns it.
 */
package com.ixdetor.frame.dao;

import com.ixdetor.trade.ti_newscomment.Ti_newscomment;

import java.util.ArrayList;
import java.util.List;

public class AjaxDbmImpl {
    //Runs custom SQL through JdbcDbm.find(String sql)
     public List<Ti_newscomment> getList(String sql) throws Exception{

      List<Ti_newscomment> infoList = new ArrayList<Ti_newscomment>();
      JdbcDbm jdbc = new JdbcDbm();
      infoList = jdbc.find(sql);
      System.out.println(infoList);
    return infoList;
    }
}
