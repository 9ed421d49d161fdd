/*
 * Places a square marker on a 24-hour dial. The constructor, and every setter that changes time,
 * distance or width, recomputes the angle and then the centre and top-left positions, which the
 * getters simply return. Face size is fixed at construction. The colour and the three float
 * components are stored and returned unchanged and play no part in the position.
 */
import java.awt.Color;

public class TimeIsland {
    private double TopLeftXPos;
    private double TopLeftYPos;
    private double CentreXPos;
    private double CentreYPos;
    private double TIWidth;
    private double TIHeight;
    private double TITime;
    private double TIAngle;
    private double TIDistance;
    private double FaceWidth;
    private double FaceHeight;
    private Color CentralColor;
    private float RedComp;
    private float GreenComp;
    private float BlueComp;
    
    public TimeIsland(double TIUpdateTime,
                        double TIUpdateDistance,
                        double TIUpdateWidth,
                        double TIUpdateFaceWidth,
                        double TIUpdateFaceHeight,
                        Color TIUpdateCentralColor,
                        float TIUpdateRedComp,
                        float TIUpdateGreenComp,
                        float TIUpdateBlueComp) {
        TITime = TIUpdateTime;
        TIDistance = TIUpdateDistance;
        TIWidth = TIUpdateWidth;
        // Height is always set equal to width, so the marker's bounding box is square.
        TIHeight = TIUpdateWidth;
        FaceWidth = TIUpdateFaceWidth;
        FaceHeight = TIUpdateFaceHeight;
        CentralColor = TIUpdateCentralColor;
        
        RedComp = TIUpdateRedComp;
        GreenComp = TIUpdateGreenComp;
        BlueComp = TIUpdateBlueComp;

        calculateTIAngle();
        calculateXYs();
    }
    private void calculateTIAngle() {
        // One full day is one turn: time 6 gives π/2 and time 12 gives π.
        TIAngle = (TITime/24) * (2*Math.PI);
    }
    
    private void calculateXYs() {
        // Time 0 puts the centre TIDistance below the face centre, because screen y grows
        // downward. Time 6 moves it TIDistance to the left, and time 12 puts it straight above.
        CentreXPos = (FaceWidth/2)-(TIDistance*Math.sin(TIAngle));
        CentreYPos = (FaceHeight/2)+(TIDistance*Math.cos(TIAngle));
        TopLeftXPos = CentreXPos-(TIWidth/2);
        TopLeftYPos = CentreYPos-(TIHeight/2);
    }

    public double getTITime() {
        return TITime;
    }
    
    public void setTITime(double UpdateTITime) {
        TITime = UpdateTITime;
        calculateTIAngle();
        calculateXYs();
    }
    
    public double getTIDistance() {
        return TIDistance;
    }
    
    public void setTIDistance(double UpdateTIDistance) {
        TIDistance = UpdateTIDistance;
        calculateXYs();
    }
    
    public double getTIWidth() {
        return TIWidth;
    }
    
    public void setTIWidth(double UpdateTIWidth) {
        TIWidth = UpdateTIWidth;
        TIHeight = UpdateTIWidth;
        calculateXYs();
    }
    
    public double getCentreXPos() {
        return CentreXPos;
    }

    public double getCentreYPos() {
        return CentreYPos;
    }
    
    public double getTopLeftXPos() {
        return TopLeftXPos;
    }

    public double getTopLeftYPos() {
        return TopLeftYPos;
    }

    public float getRed() {
        return RedComp;
    }

    public float getGreen() {
        return GreenComp;
    }

    public float getBlue() {
        return BlueComp;
    }

    public Color getCentralColor() {
        return CentralColor;
    }

    /**
     * Colour plays no part in the position, so nothing is recomputed here.
     */
    public void setCentralColor(Color UpdateTICentralColor) {
        CentralColor = UpdateTICentralColor;
    }
}
