/*
 * Inserts two attachments under one root id straight through insertAttach, then runs flow 3140 to
 * confirm them, 3139 to mark them by root, and 3138 to delete them by id and path strings.
 * Ti_attachInfo and JstlUtil read the rows and the image path back between the steps. Cleanup
 * deletes rows by root id and the log rows of codes 3138 to 3140.
 */
package com.ixdetor.trade.ti_attach;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.trade.jstl.JstlUtil;

public class Ti_attachInfoTest {
	static final String ROOT = "zzattachtestrt1";

	@After
	public void cleanUp() {
		sql("delete from ti_attach where attach_root_id='" + ROOT + "'");
		sql("delete from tb_logs where trade_type_code in ('3138','3139','3140')");
	}

	/**
	 * Builds each attachment with the shared root, a name made from its id plus .jpg, and validity
	 * 1.
	 */
	private void upload(Ti_attachInfo info, String id, String type, String path) {
		Ti_attach a = new Ti_attach();
		a.setAttach_id(id);
		a.setAttach_root_id(ROOT);
		a.setAttach_name(id + ".jpg");
		a.setFile_type(type);
		a.setFile_path(path);
		a.setValidity("1");
		info.insertAttach(a);
	}

	@Test
	public void uploadsAreConfirmedReadByRootAndDeleted() {
		Ti_attachInfo info = new Ti_attachInfo();
		upload(info, "zzattachtest001", "0", "/upload/zz/a.jpg");
		upload(info, "zzattachtest002", "2", "/upload/zz/big/a.jpg");
		// After flow 3140 with attach_sign insert, the second row lists validity 0 although it was
		// inserted with 1.
		assertEquals("0", run("bpm_id", "3140", "attach_root_id", ROOT, "attach_sign", "insert").getString("result_code"));
		List rows = info.getFilePathList(ROOT);
		assertEquals(2, rows.size());
		assertEquals("0", ((Map) rows.get(1)).get("validity"));
		// JstlUtil.getImgUrl and getImgSrcPathByAttachrootid both give the path of the first
		// upload.
		assertEquals("/upload/zz/a.jpg", JstlUtil.getImgUrl(ROOT));
		assertEquals("/upload/zz/a.jpg", info.getImgSrcPathByAttachrootid(ROOT));

		// Flow 3139 with attach_sign delete and a pipe-ended root list sets validity back to 1, as
		// zzattachtest002 shows.
		assertEquals("0", run("bpm_id", "3139", "attach_root_id", ROOT + "|", "attach_sign", "delete").getString("result_code"));
		assertEquals("1", info.getOneAttachByPk("zzattachtest002").get("validity"));
		// pkid_path is built by joining the getDXIdPath strings for each attachment name; deleting
		// them leaves nothing under the root.
		assertEquals("0", run("bpm_id", "3138", "pkid_path", info.getDXIdPath("zzattachtest001.jpg") + info.getDXIdPath("zzattachtest002.jpg"))
				.getString("result_code"));
		assertEquals(0, info.getListByAttachrootid(ROOT).size());
	}
}
