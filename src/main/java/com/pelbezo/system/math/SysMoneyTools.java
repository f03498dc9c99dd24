package com.pelbezo.system.math;

/*
	固定符号说明：
	p ：本金 
	d ：天数 
	AIR ：年利率
 */
class SysMoneyTools
{
	/*************************************
		//p :本金
		//d :天数
		//AIR：年利率（日利率=年利率/365）

		//boolean CI：复利true，单利false
	***************************************/
	public static double calculatedInterest(double p, double d,
											double AIR,   boolean CI)
	{
		//日期下标，代表已经过了多少天了
		int T=0;

		//e.g.1 复利，总共利息AI代码
		if(CI)
		{
			//当前日期 已经大于 到达超过目标日期d1的可行日期时，停止循环
			while (!(T > d-1) )
			{
				//日期下标，代表过去了第几天了
				T++;

				double pTemp = p;

				//获取当前的利息（本金的明天的利息为 本利和）（天利息=年利息/365）
				p=(p)+(p * AIR/365);
				System.out.println("第 "+T+" 天，本金："+pTemp+"，本息："+p);

			}
		}

		//e.g.2 不是复利，总共利息AI 代码
		else
		{
			double pTemp  = p;

			//当前日期 已经大于 到达超过目标日期d1的可行日期时，停止循环
			while (!(T > d-1) )
			{
				//日期下标，代表过去了第几天了
				T++;

				//每天按初始本金计息（天利息=年利息/365）
				p += (pTemp * AIR/365);
				System.out.println("第 "+T+" 天，本金："+pTemp+"，本息："+p);

			}
		}


		//本金和利息之和
		return p;
	}



}
