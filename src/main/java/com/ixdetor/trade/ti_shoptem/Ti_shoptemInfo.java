/*
 * Copies request values from a SysMap into a Ti_shoptem bean and runs named insert, update and
 * delete statements through the DbmInterf that is passed in. List, count and primary-key lookups
 * instead go through a QueryList that the instance holds. Each SysMap write method writes
 * result_code into the map it received and returns that same map. The code is "0" on success, or
 * "1" when the statement throws ApplicationException, which is printed and not rethrown.
 */
package com.ixdetor.trade.ti_shoptem;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_shoptemInfo implements TradeInterf {

    /**
     * One QueryList is created per instance and shared by every read method; reads never use a
     * DbmInterf.
     */
    QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr ,SysMap map){
        Ti_shoptem ti_shoptem =new Ti_shoptem();
        ti_shoptem.setTem_id(map.getString("tem_id"));
        ti_shoptem.setTem_name(map.getString("tem_name"));
        // cust_class is read with getInt because the bean field is a primitive int; every other
        // field is copied as a String under the same key name.
        ti_shoptem.setCust_class(map.getInt("cust_class"));
        ti_shoptem.setCust_id(map.getString("cust_id"));
        ti_shoptem.setTem_code(map.getString("tem_code"));
        ti_shoptem.setTem_image(map.getString("tem_image"));
        ti_shoptem.setTem_path(map.getString("tem_path"));
        ti_shoptem.setEnabled(map.getString("enabled"));
        ti_shoptem.setRemark(map.getString("remark"));
        // result_code changes only if the insert throws, so callers must check it instead of
        // catching an exception.
        String result_code = "0";
        try{
            insert(dbmMgr,ti_shoptem );
        }catch(ApplicationException e){
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }
    /**
     * The exception propagates from this overload, so the map-based insert decides how the failure
     * is reported.
     */
    public void insert(DbmInterf dbmMgr ,Ti_shoptem ti_shoptem) throws ApplicationException {
        dbmMgr.update("insertTi_shoptem", ti_shoptem );
    }


    @Override
    public SysMap delete(DbmInterf dbmMgr ,SysMap map){
        // pkid may carry several keys split on "|": "a|b||c" deletes a, b and c and skips the
        // empty piece.
        String pkid_string = map.getString("pkid");
        String result_code = "0";

		try {

			// An empty pkid deletes nothing and still reports "0".
			if (!pkid_string.equals("")) {
				String pkStr[] = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// Keys are deleted one call at a time. If one call throws, the loop ends,
						// the keys after it are not attempted, and result_code becomes "1".
						delete(dbmMgr,pkStr[i]);
					}
				}
			}

		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
        // The unsplit pkid string is echoed back under attach_root_id, together with attach_sign
        // "delete", whatever the outcome.
        map.setString("attach_root_id", pkid_string);
        map.setString("attach_sign", "delete");
        map.setString("result_code", result_code);
        return map;
    }
    public void delete(DbmInterf dbmMgr ,String pkid) throws ApplicationException {
        dbmMgr.update("deleteTi_shoptem", pkid );    }



    @Override
    public SysMap update(DbmInterf dbmMgr ,SysMap map){
        Ti_shoptem ti_shoptem =new Ti_shoptem();
        ti_shoptem.setTem_id(map.getString("tem_id"));
        ti_shoptem.setTem_name(map.getString("tem_name"));
        ti_shoptem.setCust_class(map.getInt("cust_class"));
        ti_shoptem.setCust_id(map.getString("cust_id"));
        ti_shoptem.setTem_code(map.getString("tem_code"));
        ti_shoptem.setTem_image(map.getString("tem_image"));
        ti_shoptem.setTem_path(map.getString("tem_path"));
        ti_shoptem.setEnabled(map.getString("enabled"));
        ti_shoptem.setRemark(map.getString("remark"));

        String result_code = "0";
        try{
            update(dbmMgr,ti_shoptem );
        }catch(ApplicationException e){
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }
    public void update(DbmInterf dbmMgr ,Ti_shoptem ti_shoptem) throws ApplicationException {
        dbmMgr.update("updateTi_shoptem", ti_shoptem );
    }


    @Override
    public List getListByPage(Object obj, int start, int limit){
        Ti_shoptem ti_shoptem=(Ti_shoptem) obj;
        // start arrives as a page number and becomes a row offset. For example, page 3 with limit
        // 10 gives (3-1)*10 = 20, while pages 0 and 1 both give 0.
        if(start==0)
            start=0;
        else
            start=(start-1)*limit;

        // The offset and limit are written into the caller's own bean, so the object passed in is
        // changed.
        ti_shoptem.setStart(start);
        ti_shoptem.setLimit(limit);
        return queryList.getList("getListByTi_shoptemPage", ti_shoptem );
    }

    @Override
    public int getCountByObj(Object obj){
        Ti_shoptem ti_shoptem=(Ti_shoptem) obj;
        List list=queryList.getList("getCountByObjTi_shoptem", ti_shoptem);
        int count=0;
        if(list!=null && list.size()>0){
            // Only the first row is read, and it is cast to Hashtable, so the count query must
            // return rows of that type.
            Hashtable newsMap=(Hashtable)list.get(0);
            // A missing or empty count leaves 0, while a non-numeric value makes parseInt throw
            // NumberFormatException.
            if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
                count=Integer.parseInt(newsMap.get("count").toString());
        }
        return count;
    }




    @Override
    public List getListByPk(String pk){
        return queryList.getList("getTi_shoptemByPk", pk);
    }


}
