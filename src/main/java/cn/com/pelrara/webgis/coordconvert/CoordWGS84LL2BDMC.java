/*
 * Converts WGS84 latitude/longitude to bd planar x/y. GpsCoordUtil.wgs2bd gives a bd
 * longitude/latitude, and BaiduMapCoordConvertUtil.convertLL2MC then projects it. convert expects
 * latitude first.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：百度墨卡托和WGS84经纬度的转换
 */
public class CoordWGS84LL2BDMC implements CoordConvert{
Log logger = LogFactory.getLog(CoordWGS84LL2BDMC.class);
	/**
	 * 参数 wgs84lat——wgs84lon 代表WGS84纬度经度 返回坐标数组：第一项表示x，第二项表示y
	 */
	@Override
	public double[] convert(double wgs84lat, double wgs84lon) {
		try {
			//经纬度
			double[] bdlonlat = GpsCoordUtil.wgs2bd(wgs84lat, wgs84lon);
			//转为百度平面地图
			MyLatLng convertBdxy = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bdlonlat[1], bdlonlat[0]));
			logger.debug("WGS84转百度米制，输入：lon="+wgs84lon+" ,lat="+wgs84lat+",结果：bdx="+convertBdxy.longitude+",bdy="+convertBdxy.latitude);
			// x comes from the projected point's longitude field and y from its latitude field.
			return new double[] { convertBdxy.longitude, convertBdxy.latitude };
		} catch (Exception e) {
			// A failure in either step gives {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// Swaps the arguments so callers pass longitude as x and latitude as y.
		return convert(y, x);
	}
}
