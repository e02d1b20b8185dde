/*
 * Converts Baidu meter x/y back to BD09 lon/lat with BaiduMapCoordConvertUtil.convertMC2LL, the
 * opposite direction of CoordBDLL2BDMC; any exception returns {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度米制 -> 百度经纬度
 */
public class CoordBDMC2BDLL implements CoordConvert {
	Log logger = LogFactory.getLog(CoordBDLL2WGS84LL.class);

	public CoordBDMC2BDLL() {
	}

	public double[] convert(double bdx, double bdy) {
		try {
			// x and y are packed in the same constructor order that CoordBDLL2BDMC uses for lon
			// and lat.
			MyLatLng latlng = new MyLatLng(bdx, bdy);
			MyLatLng ll = BaiduMapCoordConvertUtil.convertMC2LL(latlng);
			logger.debug("百度米制转百度经纬度，输入：bdx="
					+ bdx + " ,bdy=" + bdy + ",结果：bdlon="
					+ ll.longitude + ",bdlat=" + ll.latitude + "\r\n");
			return new double[] {ll.longitude, ll.latitude};
		} catch (Exception e) {
			return new double[]{-1, -1};
		}
	}
	
	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}
}
