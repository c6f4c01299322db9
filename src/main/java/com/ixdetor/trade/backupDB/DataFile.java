/*
 * Holds a file's name, size and save path; fileSize is a long, so sizes past the int range fit,
 * and it reads 0 until set.
 */
package com.ixdetor.trade.backupDB;

/**
 * 备份文件信息（DataMgr.getBakInfo 的列表项）
 */
public class DataFile {
	private String fileName;
	private long fileSize;
	private String savePath;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}
}
