/*
 * Converts BD09 lon/lat to a city plane by chaining two factory converters: bdll2wgs84ll first,
 * then the converter picked by the type and params stored by the constructor.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度经纬度 -> 城市平面坐标
 */
public class CoordBDLL2XY implements CoordConvert {

	Log logger = LogFactory.getLog(CoordBDLL2XY.class);

	private String _type = "";
	private String _params = "";

	public CoordBDLL2XY(String type, String params) {
		_type = type;
		_params = params;
	}

	public double[] convert(double bdlon, double bdlat) {
		logger.debug("开始执行百度经纬度坐标向平面坐标的转换，带转换坐标为：("
				+ Double.toString(bdlon) + ", " + Double.toString(bdlat) + ")");
		double[] lonlat = ConvertFactory.getConvert(ConvertTypeConst.BDLL_TO_WGS84LL, "").convert(bdlon, bdlat);
		// The WGS84 result is passed swapped, lonlat[1] then lonlat[0], so this converter receives
		// latitude first. No exception from either lookup or step is caught here.
		double[] destXY = ConvertFactory.getConvert(_type, _params).convert(lonlat[1], lonlat[0]);
		logger.debug("百度经纬度转84的结果为：lon=" + Double.toString(lonlat[0]) + "lat="
				+ Double.toString(lonlat[1]) + "; 84转平面的结果为：x="
				+ Double.toString(destXY[0]) + "y=" + Double.toString(destXY[1]));
		return destXY;
	}

	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}
}
