/*
 * Answers GET and POST requests with the five newest comments for the news_id parameter, as a JSON
 * array. The id is escaped into a SQL string literal and the query runs through AjaxDbmImpl. Each
 * returned Ti_newscomment bean becomes one JSON object in a plain-text response.
 */
package com.ixdetor.frame.servelet;

import com.ixdetor.frame.dao.AjaxDbmImpl;
import com.ixdetor.trade.ti_newscomment.Ti_newscomment;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class AjaxDbServelet extends HttpServlet {

	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// GET is handled exactly like POST.
		doPost(req, resp);

	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		System.out.println("servelet");
		// Both encodings are set before the parameter is read and before the writer is obtained,
		// so the id is decoded as UTF-8 and the output is encoded as UTF-8.
		resp.setCharacterEncoding("utf-8");
		req.setCharacterEncoding("utf-8");
		List<Ti_newscomment> list = new ArrayList<Ti_newscomment>();
		String news_id=req.getParameter("news_id");
		System.out.println(news_id);
		// escape the value before it is placed inside the quoted SQL literal
		String safe_id = news_id == null ? null : news_id.replace("\\", "\\\\").replace("'", "''");
		// Rows are ordered newest first by in_date, and "limit 0,5" returns at most five of them,
		// starting at offset 0.
		String sql="select content,in_date from ti_newscomment where news_id='"+safe_id+"'"+"order by in_date desc limit 0,5";
		System.out.println(sql);
		AjaxDbmImpl ad=new AjaxDbmImpl();
		try {
			list=ad.getList(sql);
			System.out.println(list);
		} catch (Exception e) {
			e.printStackTrace();
			// A query failure is printed and rethrown as ServletException, so no JSON is written.
			throw new ServletException(e);
		}
		JSONArray results=new JSONArray();
		// A null list leaves the response body empty, while an empty list writes [].
		if(list!=null){
			System.out.println(list);
			for(Ti_newscomment comment:list){
				// The org.json bean constructor turns the comment's public getters into keys.
				results.put(new JSONObject(comment));
			}
			resp.setContentType("text/plain");
			PrintWriter pw=resp.getWriter();
			pw.write(results.toString());
		}
	}

}
