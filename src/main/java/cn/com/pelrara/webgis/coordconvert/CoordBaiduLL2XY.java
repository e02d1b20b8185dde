/*
 * Takes a Baidu longitude/latitude through WGS84 to a plane grid. The factory's BDLL_TO_WGS84LL
 * converter yields {lon, lat}, then a converter built from the constructor's type and params maps
 * it to {x, y}. There is no catch here, so exceptions from the factory or either conversion reach
 * the caller instead of becoming {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度到平面坐标的转换
 * 
 *
 */
public class CoordBaiduLL2XY implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordBaiduLL2XY.class);
	
	private String _type;
	private String _params;
	/**
	 * 传入84转平面的参数过来
	 * 
	 * @param type
	 * @param params
	 */
	public CoordBaiduLL2XY(String type, String params)
	{
		// The type and params describe the WGS84-to-plane step and are resolved through
		// ConvertFactory on each convert call.
		_type = type;
		_params = params;
	}
	@Override
	public double[] convert(double bdlon, double bdlat)
	{
		// 将百度的经纬度转到84经纬度
		logger.debug("开始执行百度经纬度坐标向平面坐标的转换，带转换坐标为：(" + Double.toString(bdlon) + ", " + Double.toString(bdlat) + ")");
		CoordConvert wgs84Convert = ConvertFactory.getConvert(ConvertTypeConst.BDLL_TO_WGS84LL, "");
        double[] lonlat = wgs84Convert.convert(bdlon, bdlat);
		// 将84坐标转到平面坐标
		CoordConvert xyConvert = ConvertFactory.getConvert(_type, _params);
		// The index swap passes latitude first, which is the order the WGS84-to-plane converters'
		// convert takes.
		double[] xy = xyConvert.convert(lonlat[1], lonlat[0]);
		logger.debug("百度经纬度转84的结果为：lon=" + Double.toString(lonlat[0]) + "lat=" + Double.toString(lonlat[1]) + "; 84转平面的结果为：x="
				+ Double.toString(xy[0]) + "y=" + Double.toString(xy[1]));
		return xy;
	}
	@Override
    public double[] convertCoord(double x, double y)
	{
		return convert(x, y);
    }
}
