package com.pelbezo.main;

/**
 * 主类
 */
public class main {


	public static void main(String[] args) throws Exception {
		
	} // main 函数结束
	
}
