/*
 * Converts GCJ02 longitude/latitude to bd longitude/latitude with GpsCoordUtil.gcj2bd and returns
 * longitude first.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：百度经纬度和GCJ02经纬度的转换
 */
public class CoordGCJ02LL2BDLL implements CoordConvert{
Log logger = LogFactory.getLog(CoordGCJ02LL2BDLL.class);
	/**
	 * 参数 gcjlat——gcjlon 代表GCJ02纬度经度 返回坐标数组：第一项表示经度，第二项表示纬度
	 */
	@Override
	public double[] convert(double gcjlon, double gcjlat) {
		try {
			//经纬度
			double[] bdlonlat = GpsCoordUtil.gcj2bd(gcjlat, gcjlon);
			logger.debug("GCJ02经纬度转百度经纬度，输入：gcj02lon="+gcjlon+" ,gcj02lat="+gcjlat+",结果：BaiduLon="+bdlonlat[1]+",BaiduLat="+bdlonlat[0]);
			// gcj2bd is called latitude first, and index 1 of its result is read as longitude,
			// hence the reordering.
			return new double[] { bdlonlat[1], bdlonlat[0] };
		} catch (Exception e) {
			// Any exception gives {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// x is longitude and y is latitude, passed straight through.
		return convert(x, y);
	}	
	
	 
}
