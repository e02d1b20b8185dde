/*
 * Converts BD09 longitude/latitude to Baidu meter x/y through
 * BaiduMapCoordConvertUtil.convertLL2MC and logs input and result at debug level; any exception
 * returns {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordBDLL2BDMC implements CoordConvert {
    Log logger = LogFactory.getLog(CoordBDLL2WGS84LL.class);

    public CoordBDLL2BDMC() {
    }

    public double[] convert(double bdlon, double bdlat) {
        try {
            MyLatLng latlng = new MyLatLng(bdlon, bdlat);
            MyLatLng ll = BaiduMapCoordConvertUtil.convertLL2MC(latlng);
            logger.debug("百度经纬度转百度米制，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat + ",结果：bdx="
                    + ll.longitude + ",bdy=" + ll.latitude);
            // The returned MyLatLng carries x in its longitude field and y in its latitude field.
            return new double[] {ll.longitude, ll.latitude};
        } catch (Exception e) {
            return new double[]{-1, -1};
        }
    }

    /**
     * Same as convert, with x taken as longitude and y as latitude.
     */
    public double[] convertCoord(double x, double y) {
        return convert(x, y);
    }
}
