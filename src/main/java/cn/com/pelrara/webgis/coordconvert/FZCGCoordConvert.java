package cn.com.pelrara.webgis.coordconvert;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FZCGCoordConvert implements CoordConvert {
    Log logger = LogFactory.getLog(FZCGCoordConvert.class);
    private String TAG = "[FZCGCoordConvert]";

    /**
     * Parameter order is (latitude, longitude), but convertCoord takes (longitude, latitude) and
     * swaps them.
     */
    @Override
    public double[] convert(double latitude, double longitude) {
        logger.info(TAG + "[convert]开始单个坐标转换");
        // The batch convert always returns null, so this method always falls through to the empty
        // result.
        ArrayList<MetaLocation> rs = convert(new double[]{latitude},new double[]{longitude});
        if (rs != null && rs.size() > 0){
            double[] newRs = rs.get(0).newPoint;
            logger.info(TAG + "转换后坐标为:" + newRs[0] + "," + newRs[1]);
            return newRs;
        }else {
            logger.info(TAG + "无转换结果");
        }
        // When there is no result, this returns {0, 0} rather than null.
        return new double[2];
    }

    @Override
    public double[] convertCoord(double longitude, double latitude) {

        return this.convert(latitude, longitude);
    }

    public ArrayList<MetaLocation> convert(double[] latitudes, double[] longitudes) {
        return null;
    }

    /**
     * Parses an XML reply into locations. An empty string gives an empty list, and a null string
     * throws at the equals call.
     */
    public ArrayList<MetaLocation> xmlResultParse(String xmlStr){
        ArrayList<MetaLocation> rsList = new ArrayList<>();
        logger.info(TAG+"[xmlResultParse]"+xmlStr);
        if (xmlStr.equals("")) {
            return rsList;
        }
        SAXParserFactory factory = SAXParserFactory.newInstance();
        try {
            // 禁止DOCTYPE声明，防止外部实体注入
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            SAXParser mParser = factory.newSAXParser();
            XmlHandler xmlHandler = new XmlHandler(rsList);
            // getBytes uses the platform charset, so non-ASCII content depends on the JVM default.
            mParser.parse(new ByteArrayInputStream(xmlStr.getBytes()), xmlHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rsList;
    }
    public ArrayList<MetaLocation> jsonResultParse(String jsonStr){
        ArrayList<MetaLocation> rsList = new ArrayList<>();

        return rsList;
    }

    public static void main(String[] args) {
    }
}
