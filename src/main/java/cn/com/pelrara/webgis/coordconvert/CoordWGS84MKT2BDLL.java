/*
 * Turns Mercator metre coordinates into bd longitude/latitude. MercatorCoordConvert first converts
 * x and y separately into degrees; those degrees then go to GpsCoordUtil.gcj2bd as a GCJ02 point,
 * latitude first.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 输入墨卡托米制坐标，转为百度经纬度
 */
public class CoordWGS84MKT2BDLL implements CoordConvert {
	Log logger = LogFactory.getLog(CoordWGS84MKT2BDLL.class);

	/**
	 * 参数 x&y 输入均为米制，返回经纬度
	 */
	@Override
	public double[] convert(double x, double y) {
		try {
			//转经纬度
			double mx = MercatorCoordConvert.mercator2lonLatX(x);
			// Each axis is converted on its own, with x giving longitude and y giving latitude.
			double my = MercatorCoordConvert.mercator2lonLatY(y);
			logger.debug("mercator转gcj02ll，输入：bdlon="+x+" ,bdlat="+y+",结果：x="+mx+",y="+my);
			//经纬度
			double[] lonlat = GpsCoordUtil.gcj2bd(my, mx);
			logger.debug("国测局02经纬度转百度经纬度，输入：x="+mx+" ,y="+my+",结果：lon="+lonlat[1]+",lat="+lonlat[0]);
			// The helper's index 1 is read as longitude and index 0 as latitude, so the result is
			// {longitude, latitude}.
			return new double[] { lonlat[1], lonlat[0] };
		} catch (Exception e) {
			// A failure in either stage returns {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		return convert(x, y);
	}
	 

}
