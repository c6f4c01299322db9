/*
 * Calls UploadServlet.doPost with proxies in place of the request, session and response, so an
 * upload runs without a servlet container. The body is a hand-built multipart form, and the answer
 * is read from what the servlet prints to the response writer. The saved file, its watermark and
 * its ti_attach row are checked, and a second test checks the box-fitting size from ReturnImgWH.
 */
package com.ixdetor.trade.uploadFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_attach.Ti_attachInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Test;

public class UploadServletTest {
	/**
	 * Every saved path in the answers is relative to this rootpath setting.
	 */
	String root = new Config().getString("rootpath");

	@After
	public void cleanUp() throws Exception {
		sql("delete from ti_attach where attach_root_id='zzupload1'");
		File dir = new File(root + "upload/images/zzupcust");
		if (dir.exists()) for (File f : dir.listFiles()) f.delete();
	}

	/** Posts one file as a logged-in member's multipart form does, and returns the answer. */
	static String post(String fileName, byte[] data) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// One part named f with the given filename, framed by the boundary zzB that getContentType
		// announces; multipart parsing expects the CRLF line ends.
		b.write(("--zzB\r\nContent-Disposition: form-data; name=\"f\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		b.write(data);
		b.write("\r\n--zzB--\r\n".getBytes("UTF-8"));
		ByteArrayInputStream in = new ByteArrayInputStream(b.toByteArray());
		// isFinished turns true once every byte of the body has been read.
		ServletInputStream sin = new ServletInputStream() {
			public int read() { return in.read(); }
			public boolean isFinished() { return in.available() == 0; }
			public boolean isReady() { return true; }
			public void setReadListener(ReadListener l) {}
		};
		// Map.of gives an immutable map; the session proxy answers getAttribute from it and
		// returns null for any other call.
		Map<String, String> session = Map.of("session_cust_id", "zzupcust", "session_user_id", "zzupuser");
		HttpSession s = (HttpSession) Proxy.newProxyInstance(UploadServletTest.class.getClassLoader(), new Class[] { HttpSession.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? session.get(a[0]) : null);
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(UploadServletTest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (p, m, a) -> switch (m.getName()) {
					case "getContentType" -> "multipart/form-data; boundary=zzB";
					case "getContentLength" -> b.size();
					case "getContentLengthLong" -> (long) b.size();
					case "getMethod" -> "POST";
					case "getInputStream" -> sin;
					case "getSession" -> s;
					// Only attach_root_id has a value, and it becomes the row's attach_root_id
					// checked below.
					case "getParameter" -> "attach_root_id".equals(a[0]) ? "zzupload1" : null;
					default -> null;
				});
		StringWriter out = new StringWriter();
		HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(UploadServletTest.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? new PrintWriter(out) : null);
		new UploadServlet().doPost(req, resp);
		return out.toString();
	}

	@Test
	public void imageIsSavedWatermarkedAndRecordedOtherTypesRefused() throws Exception {
		Path water = Paths.get(root, new Config().getString("waterpic_path"));
		Files.createDirectories(water.getParent());
		// The watermark picture must sit at waterpic_path under rootpath before the upload, so it
		// is copied there from the webapp sources.
		Files.copy(Paths.get("src/main/webapp/images/water.png"), water, StandardCopyOption.REPLACE_EXISTING);
		// A new TYPE_INT_RGB image starts all black, 120 by 80.
		BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);

		// The answer is the saved path and the attachment id, separated by '|'.
		String[] answer = post("a.png", png.toByteArray()).split("\\|");
		// The file name is 17 digits plus the original .png extension.
		assertTrue(answer[0], answer[0].matches("upload/images/zzupcust/\\d{17}\\.png"));
		BufferedImage saved = ImageIO.read(new File(root + answer[0]));
		assertEquals(0xFF000000, saved.getRGB(0, 0));
		// The top-left pixel keeps the source black while the bottom-right one, at 119,79, is red,
		// so the mark lands in that corner.
		assertEquals(0xFFFF0000, saved.getRGB(119, 79));
		assertEquals(120, new ReturnImgWH().returnSrcImgWH(root + answer[0])[0]);
		Map row = (Map) new Ti_attachInfo().getListByPk(answer[1]).get(0);
		assertEquals("zzupload1 " + answer[0] + " zzupcust", row.get("attach_root_id") + " " + row.get("file_path") + " " + row.get("cust_id"));

		// A .txt file is answered 333 and, as the next count shows, leaves no second row.
		assertEquals("333", post("a.txt", "text".getBytes()));
		assertEquals(1, new Ti_attachInfo().getListByAttachrootid("zzupload1").size());
	}

	@Test
	public void aLandscapeImageKeepsItsShapeInTheBox() {
		// A 400 by 300 image in a 140 by 120 box: 140/400 = 0.35 is smaller than 120/300 = 0.4, so
		// both sides scale by 0.35, giving 140 by 105.
		int[] size = new ReturnImgWH().returnDisImgWH(new int[] { 400, 300 }, 140, 120);
		assertEquals("140x105", size[0] + "x" + size[1]);
	}
}
