/*
 * Turns a local plane coordinate into Baidu metric coordinates through two chained converters from
 * ConvertFactory. The CITY_TO_WGS84LL converter built from the stored parameters yields WGS84
 * {lon, lat}, and the WGS84LL_TO_BDMC converter maps that pair to the returned Baidu {x, y}.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordXY2BaiduMt implements CoordConvert {
	Log logger = LogFactory.getLog(CoordXY2BaiduMt.class);

	private String _xy2BLParams;

	public CoordXY2BaiduMt(String xy2BLParams) {
		_xy2BLParams = xy2BLParams;
	}

	@Override
	public double[] convert(double x, double y) {
		logger.debug("开始执行平面坐标向百度米制坐标的转换，待转换坐标为：(" + Double.toString(x) + ", " + Double.toString(y) + ")");
		CoordConvert cj2Wgs84LonlatConvert = ConvertFactory.getConvert(ConvertTypeConst.CITY_TO_WGS84LL, _xy2BLParams);
		double[] wgslonlat = cj2Wgs84LonlatConvert.convert(x, y);

		CoordConvert wgs84ll2Bdmc = ConvertFactory.getConvert(ConvertTypeConst.WGS84LL_TO_BDMC, "");
		// The {lon, lat} result is passed latitude first, as index 1 and then index 0.
		double[] bdxy = wgs84ll2Bdmc.convert(wgslonlat[1], wgslonlat[0]);
		logger.debug("平面转经纬度的结果为：lon=" + Double.toString(wgslonlat[0]) + "lat=" + Double.toString(wgslonlat[1])
				+ "; 84经纬度转百度米制的结果为：bdx=" + Double.toString(bdxy[0]) + "bdy=" + Double.toString(bdxy[1]));

		return bdxy;

	}

	@Override
	public double[] convertCoord(double x, double y) {

		return this.convert(x, y);
	}

}
