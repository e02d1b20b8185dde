/*
 * Turns a local plane coordinate into Baidu longitude and latitude through two chained converters,
 * each taken from ConvertFactory on every call. A CITY_TO_WGS84LL converter built from the stored
 * parameter string maps (x, y) to WGS84 {lon, lat}. A WGS84LL_TO_BDLL converter with empty
 * parameters then maps that pair to the Baidu result, which is returned as is; convertCoord
 * follows the same path.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordXY2BaiduLL implements CoordConvert {

	Log logger = LogFactory.getLog(CoordXY2BaiduLL.class);

	private String _xy2BLParams;

	public CoordXY2BaiduLL(String xy2BLParams) {
		_xy2BLParams = xy2BLParams;
	}

	@Override
	public double[] convert(double x, double y) {
		logger.debug("开始执行平面坐标向百度经纬度坐标的转换，待转换坐标为：(" + Double.toString(x) + ", " + Double.toString(y) + ")");
		CoordConvert cj2Wgs84LonlatConvert = ConvertFactory.getConvert(ConvertTypeConst.CITY_TO_WGS84LL, _xy2BLParams);
		double[] wgslonlat = cj2Wgs84LonlatConvert.convert(x, y);

		CoordConvert wgs84ll2Bdll = ConvertFactory.getConvert(ConvertTypeConst.WGS84LL_TO_BDLL, "");
		// The first converter returns {lon, lat}, and CoordWGS84LL2BDLL.convert takes (lat, lon),
		// so index 1 goes in first.
		double[] bdlonlat = wgs84ll2Bdll.convert(wgslonlat[1], wgslonlat[0]);
		logger.debug("平面转84的结果为：lon=" + Double.toString(wgslonlat[0]) + "lat=" + Double.toString(wgslonlat[1])
				+ "; 84转百度经纬度的结果为：bdlon=" + bdlonlat[0] + "bdlat=" + bdlonlat[1]);

		return bdlonlat;
	}

	@Override
	public double[] convertCoord(double x, double y) {
		return this.convert(x, y);
	}
}
