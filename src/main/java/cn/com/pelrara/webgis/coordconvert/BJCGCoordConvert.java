/*
 * Maps a latitude/longitude pair to plane coordinates in two stages. First GetX and GetY evaluate
 * fixed bilinear formulas in longitude and latitude and divide by 1000. Then convert rotates that
 * point by T, scales it by K and shifts it by DX and DY. Only these four similarity parameters
 * come from the constructor's string. While m_bIsUseRadom is true, each axis also gets its own
 * random offset, so repeated calls with the same input return different points.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each instance keeps the DX, DY, T and K of its own construction.
 */
public class BJCGCoordConvert implements CoordConvert {
    Log logger = LogFactory.getLog(BJCGCoordConvert.class);
    private static final String TAG = "[CoordConvert4Params]";
    private double DX = 0;     //X方向上的平移参数，单位：米
    private double DY = 0;     //Y方向上的平移参数，单位：米
    /**
     * Passed to Math.cos and Math.sin, so it is an angle in radians; the default 0 means no
     * rotation.
     */
    private double T = 0; //旋转参数
    private double K = 1;       //尺度缩放参数

    public BJCGCoordConvert(String params){
        if(params != null){
            try {
                String[] pams = params.split("#");
                // Expects four '#'-separated numbers; fewer parts or a bad number is only logged
                // and the defaults remain.
                DX = Double.parseDouble(pams[0].trim());
                DY = Double.parseDouble(pams[1].trim());
                T = Double.parseDouble(pams[2].trim());       //旋转参数
                K = Double.parseDouble(pams[3].trim());       //尺度缩放参数
            }catch (Exception e){
                logger.error(TAG+"params="+params+" error="+e.getMessage());
            }
        }else {
            logger.debug(TAG + "params is null");
        }
    }

    /**
     * Takes latitude first, but GetX and GetY take longitude first, so the order is swapped here.
     */
    public double[]  convert(double latitude,double longitude) {
        double[] result = new double[2];
        //经纬度转成平面坐标

        double x = GetX(longitude,latitude);
        double y = GetY(longitude,latitude);

        //旋转
        result [0] = DX + K * (x*Math.cos (T) - y * Math.sin (T));
        result [1] = DY + K* (x*Math.sin(T) + y * Math.cos(T));
        return result;
    }

    public double[]  convertCoord(double longitude, double latitude){
        return convert(latitude,longitude);
    }
    /**
     * 将平面坐标转成经纬度坐标：先撤销平移、旋转、缩放，再由 CoordBJCG2WGS84 反算；随机偏移无法撤销
     */
    public double[] toGeoCoords(int coord_X, int coord_Y)
    {
        // Inverse of convert: removes the shift and divides out K, then the next line rotates by
        // -T.
        double u = (coord_X - DX) / K;
        double v = (coord_Y - DY) / K;
        double[] lngLat = new CoordBJCG2WGS84().convert(u * Math.cos(T) + v * Math.sin(T), -u * Math.sin(T) + v * Math.cos(T));
        // Swaps the two entries of the CoordBJCG2WGS84 result before returning them.
        return new double[] { lngLat[1], lngLat[0] };
    }
    private double GetX(double dx,double dy)
    {
        double Ax = 6.10372901171875E06;
        double Bx = -1.58449219125E08;
        double Cx = -7.09804016E08;
        double Dx = 1.8920915837022213E10;
        // Bilinear in longitude (dx) and latitude (dy): A·dx·dy + B·dx + C·dy + D, divided by 1000
        // below.
        double fx = Ax * dx * dy+ Bx*dx+Cx*dy+Dx;

        if (m_bIsUseRadom)
        {
            return fx /1000 + GetRandom(m_dRadomValue);
        }
        else
            return  fx/1000;
    }

    private double GetY(double dx, double dy)
    {
        double Ay = 7.6625483125E06;
        double By = -3.05916495E08;
        double Cy = -7.802492E08;
        double Dy = 3.1456748837828285E10;
        double fy = Ay * dx * dy + By * dx + Cy * dy + Dy;
        if(m_bIsUseRadom)
        {
            return fy /1000+ GetRandom(m_dRadomValue);
        }
        else
            return fy/1000;
    }
    private double GetRandom(double dValue)
    {
        // With the default m_dRadomValue of 40 this gives a value in [-20, 20), because
        // Math.random() is in [0, 1).
        return dValue * (Math.random() - 0.5);
    }
    private double m_dRadomValue = 40;
    private boolean m_bIsUseRadom = true;
}
