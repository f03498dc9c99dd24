package com.pelbezo.system.math;

import java.text.DecimalFormat;

class SysDecimalsTools
{



	/*************************
		保留小数位
		//value：保留的小数
		//n：保留的小数位数		
	**************************/
	public static String getKeepDecimalPlaces(double value, int n)
	{
		//设置如何小数小数点的格式
		String format="0." ;
		
		//如果保留0位小数，则不加"."号
		if(n==0)
		{
			format="0" ;
		}

		//根据保留的小数位数，逐个添加"0"
		for(int i=1; i<=n ; i++)
		{
			format += "0";
		}


		//格式化类
		DecimalFormat df = new DecimalFormat(format);
		//对小数处理 value 为需要保留位数的数值
		return df.format(value);
	}
}
