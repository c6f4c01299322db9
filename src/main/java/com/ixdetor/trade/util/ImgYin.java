/*
 * Reads two images, draws them onto a new canvas and overwrites the target file in place.
 */
package com.ixdetor.trade.util;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 图片水印
 */
public class ImgYin {

	/**
	 * 把水印图片画在图片的右下角，按原格式（取自扩展名）写回原文件。
	 * 任一图片读不出时不做处理。
	 * @param waterPath 水印图片路径
	 * @param imgPath 要加水印的图片路径
	 */
	public static void pressImage(String waterPath, String imgPath) throws IOException {
		File imgFile = new File(imgPath);
		BufferedImage src = ImageIO.read(imgFile);
		BufferedImage water = ImageIO.read(new File(waterPath));
		if (src == null || water == null) return;

		int width = src.getWidth();
		int height = src.getHeight();
		// ARGB when the source has alpha, so its transparency survives the copy; otherwise RGB.
		int type = src.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		BufferedImage image = new BufferedImage(width, height, type);
		Graphics2D g = image.createGraphics();
		g.drawImage(src, 0, 0, null);
		// For an 800 by 600 image and a 100 by 50 mark this draws at (700, 550); a mark larger
		// than the image gets negative offsets and is clipped.
		g.drawImage(water, width - water.getWidth(), height - water.getHeight(), null);
		g.dispose();

		// The text after the last dot, lowercased: "a/photo.JPG" gives "jpg".
		String format = imgPath.substring(imgPath.lastIndexOf('.') + 1).toLowerCase();
		ImageIO.write(image, format, imgFile);
	}
}
