/*
 * Turns BD09 lon/lat into Mercator x/y in two stages: GpsCoordUtil.bd2gcj gives GCJ02 lon/lat,
 * then MercatorCoordConvert.lonLat2Mercator projects that pair. Any exception in either stage
 * returns {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordBDLL2WGS84MKT implements CoordConvert {
    Log logger = LogFactory.getLog(CoordBDLL2WGS84MKT.class);

    public CoordBDLL2WGS84MKT() {
    }

    public double[] convert(double bdlon, double bdlat) {
        try {
            double[] ll = GpsCoordUtil.bd2gcj(bdlat, bdlon);
            logger.debug("百度经纬度转WGS84，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat + ",结果：lon=" + ll[
                    1] + ",lat=" + ll[0]);
            // bd2gcj's result is [lat, lon], so index 1 goes in as longitude and index 0 as
            // latitude; the output is read as [x, y].
            ll = MercatorCoordConvert.lonLat2Mercator(ll[1], ll[0]);
            logger.debug("gcj转mkt，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat + ",结果：x=" +
                         ll[0] + ",y=" + ll[1]);
            return new double[] {ll[0], ll[1]};
        } catch (Exception e) {
            return new double[]{-1, -1};
        }
    }

    public double[] convertCoord(double x, double y) {
        return convert(x, y);
    }
}
