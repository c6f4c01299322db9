/*
 * Builds sitemap XML with the sitemapgenerator library: the constructor creates a generator for a
 * base URL and output folder, setWebsiteInformation adds page URLs, and generateSiteMap writes the
 * files, so calls must follow that order.
 */
package com.ixdetor.frame.util;

import com.redfin.sitemapgenerator.ChangeFreq;
import com.redfin.sitemapgenerator.W3CDateFormat;
import com.redfin.sitemapgenerator.WebSitemapGenerator;
import com.redfin.sitemapgenerator.WebSitemapUrl;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SiteMapGenerator {
	//网站站点地图
	private WebSitemapGenerator sitemapGenerator = null;
	private String baseUrl = "";
	
	public SiteMapGenerator(){
		
	}
	
	/**
	 * 
	 * @param baseUrl 网站地址
	 * @param baseDir 输出目录路径
	 */
	public SiteMapGenerator(String baseUrl,File baseDir){
		this.baseUrl = baseUrl;
		try {
			W3CDateFormat dateFormat = new W3CDateFormat(W3CDateFormat.Pattern.DAY);
			// lastmod dates are written at day precision in the GMT+8 zone.
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));  
			// A malformed base URL leaves the generator null, and the other methods then return
			// without doing anything.
			sitemapGenerator = WebSitemapGenerator.builder(baseUrl, baseDir)
					.dateFormat(dateFormat).build();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 自定义网站URL
	 */
	public void setWebsiteInformation(){
		try {
			if(sitemapGenerator==null) return;
			
			WebSitemapUrl url = null;
			// Adds 101 URLs, index0.html through index100.html, each dated now and marked daily.
			for(int i=0;i<=100;i++){
				//这里只是为了方便模拟多个URL，所以使用简单拼串，具体业务的话，可以使用SQL查询获取URL
				url = new WebSitemapUrl.Options(baseUrl+"/index"+i+".html").lastMod(new Date()).changeFreq(ChangeFreq.DAILY).build();
				sitemapGenerator.addUrl(url);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 生成xml文件
	 */
	public void generateSiteMap(){
		if(sitemapGenerator == null) return;
		// Writes the sitemap files into the output directory passed to the constructor.
		List<File> fileList = sitemapGenerator.write(); //写出sitemap文件
		
	}
	
	public static void main(String[] args) {
		Config cfg = new Config();
		// Output folder and site address come from the rootpath and weburl config entries.
		File baseFile = new File(cfg.getString("rootpath")); //写到网站根目录
		String baseUrl = cfg.getString("weburl");//网站地址取自配置
		SiteMapGenerator generator = new SiteMapGenerator(baseUrl,baseFile);
		generator.setWebsiteInformation();
		generator.generateSiteMap();
	}
}
