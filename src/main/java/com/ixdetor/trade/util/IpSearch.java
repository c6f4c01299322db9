/*
 * Finds the client's IP address, turns it into a location name with IPSeeker, and matches that
 * name against the area table to pick an area id. getAreaId scans the children of the root area
 * "000000000000000" for names that contain the location name, then narrows to the first child of
 * the matching area whose name also contains it. Matching is by substring, so an empty location
 * name matches every area.
 */
package com.ixdetor.trade.util;

import com.ixdetor.trade.ts_area.Ts_areaInfo;
import com.kukugame.util.ipsearch.IPSeeker;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 获得IP地址所属区域工具类
 */
public class IpSearch{
	
	/**
	 * Area lookup object shared by the getAreaId and getSonIpAreaId calls.
	 */
	Ts_areaInfo areaifo = new Ts_areaInfo();//初始化地区对象
	
	public String getIpAddr(HttpServletRequest request) {  
		String ip = request.getHeader("x-forwarded-for");
		if (ip != null && ip.indexOf(",") > -1) ip = ip.substring(0, ip.indexOf(",")).trim(); //多级代理时取第一个地址
	      // Headers are tried in order; a missing, empty or "unknown" value moves on to the next
	      // source and finally to the socket address.
	      if ( ip  == null || ip.length() == 0 || "unknown".equalsIgnoreCase( ip )) {
	             ip  = request.getHeader("Proxy-Client-IP");
	         }
	       if ( ip  == null || ip.length() == 0 || "unknown".equalsIgnoreCase( ip )) {
	             ip  = request.getHeader("WL-Proxy-Client-IP");
	         }
	       if ( ip  == null || ip.length() == 0 || "unknown".equalsIgnoreCase( ip )) {
	             ip = request.getRemoteAddr();
	         }
	       // A loopback caller is replaced by a fixed public address so the lookup still returns a
	       // region.
	       if(ip.equals("127.0.0.1")) return "203.0.113.10"; //本机访问时使用的默认地址
	       
	       return  ip;
	 }

	
	public String getIpName(String ipaddresss){
		String ipaddressName = IPSeeker.getInstance().getCountry(ipaddresss); //按IP字符串
		return ipaddressName;
	}
	
	public String getAreaId(HttpServletRequest request){
		String ipname = getIpName(getIpAddr(request));
		System.out.print("[ipname]=="+ipname);
		String resultAreaId = ""; //最后要返回的地区ID
		String areaid = "";	//当前地区ID
		String areaname = "";	//当前地区名称
		
		List arealist = areaifo.getSonAreaById("000000000000000");
		if(arealist!=null && arealist.size()>0){
			Map map = new Hashtable();
			for(int i=0;i<arealist.size();i++){
				map = (Hashtable)arealist.get(i);
				if(map.get("area_id")!=null) areaid = ""+map.get("area_id");
				if(map.get("area_name")!=null) areaname = ""+map.get("area_name");
				// No break follows a match, so when several top-level areas match, the last one in
				// the list decides the result.
				if(areaname.indexOf(ipname)>-1){
					System.out.print("[areaname]=="+areaname);
					String son_result_area_id = getSonIpAreaId(areaid, ipname); //查找子地区ID
					// Falls back to the top-level id when none of its children match.
					if(son_result_area_id.equals("")){
						resultAreaId = areaid;
					}else{
						resultAreaId = son_result_area_id;
					}
				}
			}
		}
 
		return resultAreaId;
	}
	
	public String getIpNameString(HttpServletRequest request){
		String ipname = getIpName(getIpAddr(request));
		// Keeps the text after the first "省" minus the final character: "A省B市" gives "B". With no
		// "省" only the last character is dropped, and "" stays "".
		ipname = ipname.substring(ipname.indexOf("省")+1,Math.max(ipname.indexOf("省")+1,ipname.length()-1));
		return ipname;
	}
	
	/**
	 * Returns the id of the first child of up_area_id whose name contains ipname, or "" if none
	 * does or the list is empty.
	 */
	public String getSonIpAreaId(String up_area_id,String ipname){
		String resultAreaId = ""; //最后要返回的地区ID	
		List sonarealist = areaifo.getSonAreaById(up_area_id);
		Map upmap = new Hashtable();
		if(sonarealist!=null && sonarealist.size()>0){
			for(int k=0;k<sonarealist.size();k++){
				upmap = (Hashtable)sonarealist.get(k);
				String son_area_id = "";
				String son_area_name = "";
				if(upmap.get("area_id")!=null) son_area_id = upmap.get("area_id").toString();
				if(upmap.get("area_name")!=null) son_area_name = upmap.get("area_name").toString();
				if(son_area_name.indexOf(ipname)>-1){
					resultAreaId = son_area_id;
					break;
				}
			}
		}
		
		return resultAreaId;
	}
}
