/*
 * Applies a six-coefficient affine transform to planar coordinates: x' = A0 + A1·x + A2·y and y' =
 * B0 + B1·x + B2·y. The constructor parses the coefficients once from a '#'-separated string.
 * Example: "10#1#0#20#0#1" maps (3, 4) to (13, 24).
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：六参数平面坐标转换，参数以#分隔：A0#A1#A2#B0#B1#B2[#是否交换xy]
 */
public class CoordConvertSYCG implements CoordConvert  {
	Log logger = LogFactory.getLog(CoordConvertSYCG.class);
	private final static String TAG = "[CoordConvertSYCG]";

	/**
	 * Each instance keeps the coefficients of its own construction.
	 */
	private double A0 = 0;
	private double A1 = 0;
	private double A2 = 0;
	private double B0 = 0;
	private double B1 = 0;
	private double B2 = 0;
	
	/**
	 * Only a seventh field equal to "1" after trimming sets this flag; then (3, 4) in the example
	 * above gives (24, 13).
	 */
	private boolean isXYChange = false;
	
	public CoordConvertSYCG(String params) {
		if (params != null) {
			try {
				// Fewer than six fields throws inside this block. Coefficients parsed before the
				// failure keep their values and the rest stay 0; "1#2#3" leaves B0, B1 and B2 at
				// 0.
				String[] pams = params.split("#");
				A0 = Double.parseDouble(pams[0].trim());
				A1 = Double.parseDouble(pams[1].trim());
				A2 = Double.parseDouble(pams[2].trim());
				B0 = Double.parseDouble(pams[3].trim());
				B1 = Double.parseDouble(pams[4].trim());
				B2 = Double.parseDouble(pams[5].trim());	
				if(pams.length>=7){//如果有第7个元素，表示x、y是否需要颠倒交换
					if(pams[6].trim().equalsIgnoreCase("1"))
					{
						isXYChange = true;
					}
				} 
			} catch (Exception ex) {
				logger.error(TAG + "params=" + params, ex);
			}
		} else {
			// With null params every coefficient stays 0, so every point maps to (0, 0).
			logger.error(TAG + "params is null");
		}
	}

	@Override
	public double[] convert(double x, double y) {
		double[] result = new double[2];
		result[0] = A0 + A1 * x + A2 * y; 
		result[1] = B0 + B1 * x + B2 * y;
		
		//经度或纬度是否颠倒
		if(isXYChange)
		{
			// The swap happens after both sums are computed.
			result =  new double[]{result[1],result[0]};
		}
		logger.debug(TAG + "isXYChange="+isXYChange + ",x="+x + ",y="+y+"---->" + "x="+result[0]+",y="+result[1]);
		return result;
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// The inputs are swapped before the transform, so convertCoord(3, 4) computes convert(4,
		// 3).
		return convert(y, x);
	}
}
