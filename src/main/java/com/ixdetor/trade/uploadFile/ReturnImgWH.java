/*
 * Reads an image's pixel size from disk and scales that size to fit a target box while keeping the
 * aspect ratio; main shows the two calls chained, the first call's result feeding the second.
 */
package com.ixdetor.trade.uploadFile;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 返回图片的大小.
 *
 */
public class ReturnImgWH { 
	
	public int[] returnSrcImgWH(String img_path){
		
	  File file = new File(img_path);   
	  int[] size = new int[2];
	  if(file.exists()){  
		  BufferedImage bi = null;   
		  boolean imgwrong  = false; 
		  try {   
			 // ImageIO.read returns null when no reader handles the file, so the getType call then
			 // throws and the image is treated as unreadable, giving 0×0 just like a missing file.
			 bi = ImageIO.read(file);
			 try{
				 bi.getType(); 
				 imgwrong = true;	
			 }catch (Exception e) {
				 imgwrong = false;
			 }
		  } catch (IOException ex) {   
			 ex.printStackTrace();   
		  } 
		  if (imgwrong) {
			  size[0] = bi.getWidth();
			  size[1] = bi.getHeight();
		  }else{
			  size[0]=0;
			  size[1]=0;
		  }		  
	  }else{
		  size[0]=0;
		  size[1]=0;
	  }
	  return size;
	}
	
	public int[] returnDisImgWH(int[] size,int setWidth,int setHeight){	
		
	  int[] b = new int[2];
	  
	  int srcWidth  = size[0];
	  int imgWidth  = srcWidth;
	  int srcHeight  = size[1];
      int imgHeight  = srcHeight; 
      
      // A zero width, from a missing or unreadable source, returns the target box size itself.
      if(size[0]==0){
    	  b[0]=setWidth;
    	  b[1]=setHeight;
          return b;  
      }
      
	  float imgWidth_f;
	  float imgHeight_f;
      
      // Only shrinks; an image already inside the box keeps its size. The wider side decides:
      // 400×200 into 140×120 gives width 140 and height (200/400)*140 = 70, while a square image
      // is fitted by height.
      if(srcWidth > setWidth || srcHeight > setHeight){
    	  
		  if( srcWidth > srcHeight){ 
		   imgHeight_f = ((float)srcHeight / (float) srcWidth)* (float) setWidth ;
		   imgWidth    = setWidth ;
		   // The float result is truncated, so 70.9 becomes 70.
		   imgHeight   = (int)imgHeight_f;
		  }else{
		   imgWidth_f  = ((float)srcWidth/( float) srcHeight)* (float) setHeight ;
		   imgWidth    = (int)imgWidth_f ;
		   imgHeight   = setHeight;
		  }
      }
	  
	  int retWidth,retHeight;
      
      retWidth = imgWidth;
      retHeight = imgHeight;
		
	  b[0]=retWidth;
	  b[1]=retHeight;
	  return b;
	}
	
	public static void main(String[] args){
		
		ReturnImgWH ret = new ReturnImgWH();
		
      	int[] a = ret.returnSrcImgWH("c://3333333.bmp");
      	System.out.println(a[0]+"===="+a[1]);
      	
        int[] b = ret.returnDisImgWH(a,140,120);
        System.out.println(b[0]+"===="+b[1]);
	}
	
}
