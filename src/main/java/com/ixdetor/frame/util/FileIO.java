/*
 * Reads, writes, copies and deletes files and directories with java.io.File and
 * java.nio.file.Files, treating text as UTF-8. IOExceptions are caught and printed, so a failed
 * read returns the empty string and a failed write or copy returns normally.
 */
package com.ixdetor.frame.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Reads, writes, copies and deletes the files of generated code, templates and pages, all as
 * UTF-8 text.
 */
public class FileIO {

	//读取文件内容，文件不存在时返回空串
	public String LoadFile(String fileName) {
		File file = new File(fileName);
		// A missing path and a directory both give the empty string.
		if (!file.isFile()) return "";
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	//保存内容到目录dir下的文件fileName，目录不存在时创建
	public void SaveToFile(String content, String fileName, String dir) {
		// mkdirs also creates missing parents; Files.write then creates fileName or overwrites it.
		CreateFloder(dir);
		try {
			Files.write(new File(dir, fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void CreateFloder(String path) {
		new File(path).mkdirs();
	}

	public boolean ExistFloder(String path) {
		return new File(path).isDirectory();
	}

	public void newFolder(String path) {
		CreateFloder(path);
	}

	//复制目录from下的全部文件和子目录到目录to
	public void copyFolder(String from, String to) {
		File[] files = new File(from).listFiles();
		// listFiles gives null when from is not a readable directory, so nothing is copied and to
		// is not created.
		if (files == null) return;
		CreateFloder(to);
		for (int i = 0; i < files.length; i++) {
			File target = new File(to, files[i].getName());
			if (files[i].isDirectory()) {
				copyFolder(files[i].getPath(), target.getPath());
			} else {
				try {
					Files.copy(files[i].toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void DelFile(String fileName) {
		new File(fileName).delete();
	}
}
