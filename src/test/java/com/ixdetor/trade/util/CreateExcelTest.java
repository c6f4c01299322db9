/*
 * Writes two keyword rows to a temporary .xls through CreateExcel.CreateXls and reads the sheet
 * back with jxl.
 */
package com.ixdetor.trade.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class CreateExcelTest {

	@Test
	public void aListBecomesAnXlsFileWithItsRows() throws Exception {
		List list = new ArrayList();
		for (String[] r : new String[][] { { "zzshoe", "12", "0" }, { "zzseller", "3", "1" } }) {
			Hashtable row = new Hashtable();
			row.put("key_word", r[0]);
			row.put("location", r[1]);
			row.put("key_type", r[2]);
			list.add(row);
		}
		File file = File.createTempFile("zzcreateexcel", ".xls");
		new CreateExcel().CreateXls(file.getPath(), list);
		Workbook book = Workbook.getWorkbook(file);
		Sheet sheet = book.getSheet(0);
		// There are three rows for two entries, because the data starts one row down, at row 1.
		assertEquals(3, sheet.getRows());
		// Column 0 numbers the rows, so the second entry reads 2, and column 1 holds its key_word.
		assertEquals("2", sheet.getCell(0, 2).getContents());
		assertEquals("zzseller", sheet.getCell(1, 2).getContents());
		// Column 3 shows key_type 1 as text rather than as the code.
		assertEquals("卖家", sheet.getCell(3, 2).getContents());
		book.close();
		file.delete();
	}
}
