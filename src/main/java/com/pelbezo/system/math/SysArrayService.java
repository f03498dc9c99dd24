/*
 * Wraps an Object array with two parallel arrays that record, per index, whether it has been set
 * ("00" never, "01" at least once) and how many times. initIntArray must run first, since it
 * allocates all three arrays with the same length. The counting methods then derive the modified
 * and unmodified totals from the state marks.
 */
package com.pelbezo.system.math;

public class SysArrayService
{
	//属性
	Object[] values;
	String[] states ;	
	int[] times ;	


	/*****************************
	 *	初始化
	 * @return
	******************************/
	public Object[] initIntArray(int length)
	{
		values = new Object[length] ;
		states = new String[length];
		times  = new int[length];
		
		for(int i=0; i<states.length; i++)
		{
			// Every slot starts unmodified, and the counters below treat only "00" as unmodified.
			states[i] = "00";
		}
		
		return values ;
	}


	/*****************************
	*	置当前 指定下标元素 的值 
	******************************/
	public void setIntArray(int index, int value)
	{
		values[index] = value;
		//更改状态的标记
		states[index] = "01";
		// Counts each set, including repeated writes of the same value.
		times[index] ++;
	}
	

	/*****************************
	*	获取当前数组的长度
	 * @return
	******************************/
	public int getIntArrayLength()
	{
		return values.length;
	}

	
	/*****************************
	*	获得当前 数组串 
	 * @return
	******************************/
	public Object[] getIntArray()
	{
		return values;
	}
	
	
	/*****************************
	*	获得当前 下标元素 的值 
	 * @return
	******************************/
	public Object getIntArrayValue(int index)
	{
		return values[index] ;
	}
	
	
	/*****************************
	*	获得当前 已修改过下标的数量
	 * @return
	******************************/
	public int getModifiedIndexNum()
	{
		int j=0;
		for(int i=0; i<states.length; i++)
		{
			if(states[i].equals("00"))
				j++;
		}
		// Example: length 5 with two indexes set gives j=3 and returns 2.
		return states.length-j;
	}
	
	
	/*****************************
	*	获得当前 未修改过下标的数量 
	 * @return
	******************************/
	public int getNoModifiedIndexNum()
	{
		int j=0;
		for(int i=0; i<states.length; i++)
		{
			if(states[i].equals("00"))
				j++;
		}
		return j;		
	}
	
	
	/*****************************
	*	获得当前 下标被修改过的次数
	 * @return
	******************************/
	public int getIndexModifiedTimes(int index)
	{
		return times[index];
	}
	

	
}
