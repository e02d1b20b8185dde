/*
 * Wraps another CoordConvert, chosen once in the constructor by ConvertFactory.getConvert(type,
 * parms), and forwards both methods to it unchanged.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 输入WGS84经纬度转换为XY坐标，返回XY
 */
public class CoordWGS84LL2XY implements CoordConvert{ 
	private CoordConvert _wgs84ll2xyImpl = null;
	Log logger = LogFactory.getLog(CoordWGS84LL2XY.class);

	public CoordWGS84LL2XY(String type, String parms) {
		_wgs84ll2xyImpl = ConvertFactory.getConvert(type, parms);	
	}

	/**
	 * 参数 lat&lon  返回坐标数组：0的位置是x,1的位置是y
	 */
	@Override
	public double[] convert(double lat, double lon) {
		try {
			// Any exception, including a NullPointerException if the delegate is null, is turned
			// into {-1, -1}.
			return _wgs84ll2xyImpl.convert(lat, lon);
		} catch (Exception e) {
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		 
		// Unlike convert, this call has no catch, so any exception from the delegate reaches the
		// caller.
		return _wgs84ll2xyImpl.convertCoord(x, y);
	}
 
}
