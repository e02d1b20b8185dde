/*
 * Projects a latitude/longitude pair to plane coordinates through a private helper, then applies a
 * fixed shift, scale and rotation. The helper evaluates series formulas in the longitude offset
 * from 108 degrees. Each convert call builds a fresh PrjPoint, so no state carries between calls;
 * the helper leaves its output in x and y for the getters.
 */
package cn.com.pelrara.webgis.coordconvert;

public class CSCGCoordConvert implements CoordConvert {
    private String TAG = "[CSCGCoordConvert]";

    public double[]  convert(double latitude, double longitude){
        PrjPoint pp = new PrjPoint();
        pp.BL2xy(longitude,latitude);
        double[] coord = new double[2];
        coord[0]=pp.getX();
        coord[1]=pp.getY();
        return coord;
    }

    public double[]  convertCoord(double longitude, double latitude){
        return convert(latitude,longitude);
    }

    private class PrjPoint
    {
        long a  ;
        float f ;
        float e2;
        float e12;
        float A1;
        float A2;
        float A3;
        float A4;
        double x;
        double y;
        /**
         * Not read by BL2xy, which declares its own local L0 of 108.
         */
        double L0 =112.5d;


        void PrjPoint_IUGG1975()
        {
            a  = 6378140;
            f  = 298.257f;
            e2  = 1-((f-1)/f)*((f-1)/f);
            e12 = ((f/(f-1)))*(f/(f-1))-1;
            A1 =111133.01f;
            A2=-16038.528f;
            A3=16.8326f;
            A4=-0.0220f;
        }

        void PrjPoint_Krasovsky()
        {
            a  = 6378245;
            f  = 298.3f;
            e2  = 1-((f-1)/f)*((f-1)/f);
            e12 = ((f/(f-1)))*(f/(f-1))-1;
            A1 =111134.86f;
            A2=-16036.48f;
            A3=16.8281f;
            A4=-0.0220f;
        }

        /**
         * Only PrjPoint_Krasovsky runs here, and BL2xy uses its own literal constants rather than
         * these fields.
         */
        public PrjPoint()
        {
            PrjPoint_Krasovsky();
        }
        public boolean BL2xy(double l,double b)
        {
            double p=206264.8;
            double L0=108;

            double  L;
            double L2;

            // Converts the longitude offset to arc seconds and divides by 206264.8 arc seconds per
            // radian, giving radians; l = 109 gives 3600/206264.8 ≈ 0.01745.
            L=((l-L0)*3600)/p;
            L2=L*L;

            double radB=b *Math.PI/180.0;

            double  cosB=Math.cos(radB);
            double  sinB=Math.sin(radB);
            double  cos2B=cosB*cosB;

            double a0=(32140.404-(135.3302-(0.7092-0.004*cos2B)*cos2B)*cos2B);
            double a3=(0.3333333+0.001123*cos2B)*cos2B-0.1666667;
            double a4=(1.0/4+0.002520*cos2B)*cos2B-0.04166;
            double a5=(0.0083-(0.1667-(0.19680+0.00400*cos2B)*cos2B)*cos2B);
            double a6=(0.1660*cos2B-0.084)*cos2B;
            double N=6399698.902-(21562.267-(108.973-0.612*cos2B)*cos2B)*cos2B;
            double x1=(6367558.49690*(b*3600)/p-(a0-(1.0/2+(a4+a6*L2)*L2)*L2*N)*sinB*cosB);


            double y1=(1+(a3+a5*L2)*L2)*L*N*cosB;

            // Only a negative y1 gets the 500000 offset; a non-negative one passes through
            // unchanged.
            if (y1 < 0)
            {
                y1 += 500000;
            }

            return trans(x1,y1);
        }

        private boolean trans(double xOld,double yOld)
        {
            double  x0=-3020366.0078;
            double  y0=-36557.8676;
            double  k= -38.2363475189 ;
            double    aipha= -0.012336397097000247 ;
            // The scale factor is 1 + k/1e6, and aipha is in radians because it goes to Math.cos
            // and Math.sin.
            double xNew = x0 + (1+k/1e6)*(xOld*Math.cos(aipha) + yOld*Math.sin(aipha));
            double yNew = y0 +(1+k/1e6)*(-xOld*Math.sin(aipha)+yOld*Math.cos(aipha));

            // The axes are swapped on storage, so getX returns the rotated second axis and convert
            // puts it first in its result.
            x = yNew;
            y=xNew;
            return true;
        }
        public double getX()
        {
            return x;
        }
        public double getY()
        {
            return y;
        }
    }
}
