/*
 * Converts GCJ02 longitude/latitude to bd planar coordinates in two steps. GpsCoordUtil.gcj2bd
 * gives a bd longitude/latitude, and BaiduMapCoordConvertUtil.convertLL2MC then projects that
 * point.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：百度米制和GCJ02经纬度的转换
 */
public class CoordConvertGCJ02LL2BDMt implements CoordConvert{
Log logger = LogFactory.getLog(CoordConvertGCJ02LL2BDMt.class);
	/**
	 * 参数 gcjlat——gcjlon 代表GCJ02纬度经度 返回坐标数组：第一项表示x，第二项表示y
	 */
	@Override
	public double[] convert(double gcjlon, double gcjlat) {
		try {
			//经纬度
			double[] bdlonlat = GpsCoordUtil.gcj2bd(gcjlat, gcjlon);
			//转为百度平面地图
			MyLatLng convertBdxy = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bdlonlat[1], bdlonlat[0]));
			logger.debug("GCJ02经纬度转百度米制，输入：gcj02lon="+gcjlon+" ,gcj02lat="+gcjlat+",结果：bdx="+convertBdxy.longitude+",bdy="+convertBdxy.latitude);
			// The projected MyLatLng carries x in its longitude field and y in its latitude field,
			// so the array is {x, y}.
			return new double[] { convertBdxy.longitude, convertBdxy.latitude };
		} catch (Exception e) {
			// A failure in either step returns {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// Here x is the GCJ02 longitude and y the latitude, in the same order as convert.
		return convert(x, y);
	}	
	 
}
