import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class cbcdmkIClass extends JFrame{
	//CLASS VARIABLES
	//JPanel
	DrawSpace ClockFace;

	//JFrame
	final int FaceSize = 570;		//Divisible by 2
	/**
	 * Integer division happens before widening: 570/2 = 285, so CentreP is 285.0. An odd FaceSize
	 * would lose the half pixel.
	 */
	final double CentreP = FaceSize/2;
	final int WindowBorder = 4;
	final int WindowBanner = 23;		//height of the title bar

	//Middle Select Area
	boolean MouseInMiddle;	//set by the mouse position
	/**
	 * With CentreP at 285, the middle area spans x 235 to 335 and, after the 23-pixel title bar
	 * offset, y 258 to 358 in frame coordinates, all bounds exclusive.
	 */
	final int MiddleSize = 50;		//half the side length of the middle select area

	// Test mode to check that the drawing is in step with the system time
	boolean TestMode = false;	// true = on, false = off

//TIME COLOUR ISLANDS

	//Time Island 1
	float I1Red = (float)51/255;
	float I1Green = (float)153/255;
	float I1Blue = (float)255/255;	//"Steel Blue"
	Color I1Colour = new Color(I1Red,I1Green,I1Blue);

	//Time Island 2
	float I2Red = (float)0/255;
	float I2Green = (float)255/255;
	float I2Blue = (float)0/255;	//"Green"
	Color I2Colour = new Color(I2Red,I2Green,I2Blue);

	//Time Island 3
	float I3Red = (float)255/255;
	float I3Green = (float)255/255;
	float I3Blue = (float)000/255;	//"Yellow"
	Color I3Colour = new Color(I3Red,I3Green,I3Blue);

	//Time Island 4
	float I4Red = (float)255/255;
	float I4Green = (float)0/255;
	float I4Blue = (float)0/255;	//"Red"
	Color I4Colour = new Color(I4Red,I4Green,I4Blue);

	//Time Island 5
	float I5Red = (float)204/255;
	float I5Green = (float)102/255;
	float I5Blue = (float)255/255;	//"Violet Shade"
	Color I5Colour = new Color(I5Red,I5Green,I5Blue);

	//Time Island 6
	float I6Red = (float)0/255;
	float I6Green = (float)0/255;
	float I6Blue = (float)000/255;	//"Black"
	Color I6Colour = new Color(I6Red,I6Green,I6Blue);

	float BaseAlphaValue = 0.0f;
	float AlphaValue = 1.0f;				//alpha of the start up screen overlay [0-1]
	float AlphaIncrement = 0.0f;

	Color CurrentTimeColour;
	Color CurrentInvertTimeColour;	// color for text of app name and for the logo.
	Color FutureTimeColour;
	Color FutureFlexTimeColour;
	/**
	 * At 23.5 one hour ahead is 24.5, which DetermineCurrentColour wraps to 0.5.
	 */
	double FutureTimeIncrement = 1;		//hours ahead used for the future time colour
	//NOTE: RGB and Alpha use different ranges
	//RGB: 0 - 255
	//Alpha: 0 - 1

	double TimeProportion = 0;		//The proportion that the time is past the current time island
	double TimeDifference = 0;		//The time difference in hours between the 2 time islands

	float TRed = 0;
	float TGreen = 0;
	float TBlue = 0;

	TimeIsland[] TI;
	/**
	 * TI is sized 7 so the islands are numbered 1 to 6. DCColour overwrites these two fields on
	 * every call, so afterwards they hold the future-time values, because that is the last call
	 * DetermineCurrentColour makes.
	 */
	int TIIndex = 1;	//index 0 is unused
	int TIIndex2 = 1;

	/**
	 * Fractions must be strictly increasing and match the three entries in DrawSpace.colors. The
	 * island colour stays solid to 70% of the radius, then fades to the edge.
	 */
	float[] ColourDist = {0f , 0.7f , 1.0f};	//gradient stops for the time island paint


	// references to other classes

	ColoursStrokesFonts csf;				// Colours, Strokes and Fonts class
	ApplicationInformationPanel aip;		// help screen class
	DrawGUIComponents dgc;					// Class with ColourLogo, Help and WindowRedraw methods to avoid code replication

	//Swing Animation
	Timer ClockMechanism;
	final int ClockTickFrequency = 50;

	/**
	 * javax.swing.Timer fires on the event dispatch thread, so recalculate and paintComponent
	 * never run at the same time and can share fields without locking.
	 */
	ActionListener TimingTaskPerformer = new ActionListener(){
	@Override
	public void actionPerformed(ActionEvent evt){
			ClockFace.recalculate();
			}};





	//CONSTRUCTOR - "Time Window"
	public cbcdmkIClass(){
		super("chronoblue colour drift");

		//Event Handling Code
		addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				// Ends the JVM, which also stops the Swing timer.
				System.exit(0);
				}
			});


//TIME ISLANDS
		TI = new TimeIsland[7];
		// getTITime reads back the first arguments (6, 9, 13, 17, 19.5, 23) as hours. They must
		// stay ascending, because DCColour's range tests and its wrap from island 6 to island 1
		// rely on that order.
		TI[1] = new TimeIsland(6,190,120,FaceSize,FaceSize,I1Colour,I1Red,I1Green,I1Blue);
		TI[2] = new TimeIsland(9,190,120,FaceSize,FaceSize,I2Colour,I2Red,I2Green,I3Blue);
		TI[3] = new TimeIsland(13,190,120,FaceSize,FaceSize,I3Colour,I3Red,I3Green,I3Blue);
		TI[4] = new TimeIsland(17,190,120,FaceSize,FaceSize,I4Colour,I4Red,I4Green,I4Blue);
		TI[5] = new TimeIsland(19.5,190,120,FaceSize,FaceSize,I5Colour,I5Red,I5Green,I5Blue);
		TI[6] = new TimeIsland(23,190,120,FaceSize,FaceSize,I6Colour,I6Red,I6Green,I6Blue);

		//Customised Graphic Classes
		// Colour Scheme Default
		csf = new ColoursStrokesFonts(1, true);

		// Create the help screen later on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				aip = new ApplicationInformationPanel( csf );	// create the help screen
				aip.setVisible(false);	// but set to invisible to start up with
			}
		});

		// csf must exist before DrawSpace is built below, because DrawSpace's field initialisers
		// read fonts from it.
		dgc = new DrawGUIComponents( csf );		// Constructor with Colour Scheme Info
		
		// Event Triggers (adding Mouse Motion and Mouse event triggers)
		enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
		MouseInMiddle = false;


		//GET THE ANIMATION RUNNING
		ClockFace = new DrawSpace();
		getContentPane().add(ClockFace);

		// 570 + 4 + 4 = 578 wide and 570 + 4 + 23 = 597 tall, leaving a 570-pixel square for the
		// panel.
		setSize(FaceSize+WindowBorder+WindowBorder, FaceSize+WindowBorder+WindowBanner);
		setResizable(false);
		setVisible(true);

		// Started only after the panel exists, since every tick calls ClockFace.recalculate.
		ClockMechanism = new Timer(ClockTickFrequency, TimingTaskPerformer);
		ClockMechanism.start();			//Activates the clock
	}


	//EVENT HANDLING EVENTS
	@Override
	public void processMouseMotionEvent(MouseEvent e){

		// These overrides receive events only because the constructor calls enableEvents with the
		// motion and mouse masks. Frame coordinates include the title bar, so the y bounds add
		// WindowBanner while x does not.
		if (e.getID() == MouseEvent.MOUSE_MOVED){
			int MouseX = e.getX();
			int MouseY = e.getY();

			// is the mouse over the middle area (y is offset by the title bar)
			if (MouseX > (CentreP-MiddleSize) && MouseX < (CentreP+MiddleSize) && MouseY > (CentreP+WindowBanner-MiddleSize) && MouseY < (CentreP+WindowBanner+MiddleSize)){
				MouseInMiddle = true;
			}else{
				MouseInMiddle = false;
			}
			// Repaints at once so the face circle switches between its steady and pulsing colour
			// without waiting for the next tick.
			ClockFace.repaint();

		}else{
			// Only events other than moves reach super, so MouseMotionListeners on the frame never
			// see moves.
			super.processMouseMotionEvent(e);
		}
	}


	@Override
	public void processMouseEvent(MouseEvent e) {
		// MOUSE_CLICKED is never passed to super, whether or not the click lands in the middle
		// area.
		if (e.getID() == MouseEvent.MOUSE_CLICKED) {
			int MouseX = e.getX();
			int MouseY = e.getY();

			// is the mouse event inside the middle area
			if (MouseX > (CentreP-MiddleSize) && MouseX < (CentreP+MiddleSize) && MouseY > (CentreP+WindowBanner-MiddleSize) && MouseY < (CentreP+WindowBanner+MiddleSize)){
				// Call the help screen
				aip.setVisible(true);
			}
		} else {
			// Leaving the window ends the hover, as no move inside the frame follows.
			if (e.getID() == MouseEvent.MOUSE_EXITED) {
				MouseInMiddle = false;
			}
			super.processMouseEvent(e);
		}
	}


	class DrawSpace extends JPanel{

		//Drawing Variables
		RadialGradientPaint IslandPaint;

			//Declare Fonts
			FontMetrics MinuteFontMetrics = getFontMetrics(csf.getMinuteFont());
			FontMetrics HourFontMetrics = getFontMetrics(csf.getHourFont());
			FontMetrics chronoblueFontMetrics = getFontMetrics(csf.getchronoblueFont());
			FontMetrics LocationFontMetrics = getFontMetrics(csf.getLocationFont());
			FontMetrics TypeFontMetrics = getFontMetrics(csf.getTypeFont());
			FontMetrics MarkFontMetrics = getFontMetrics(csf.getMarkFont());

			//RadGrad Colour stuff
			Color[] colors = new Color[3];

		// CB Logo, 100 x 100 centred on the face
		WidgetPlaceSize CBLogo = new WidgetPlaceSize( (FaceSize / 2) - (100 / 2), (FaceSize / 2) - (100 / 2), 100f, 100f);



			//Colours
			Color CurrentHandColour;
			Color SecondHandColor;
			Color MinuteHandColor;
			Color HourHandColor;
			Color HubMarkerHighOffColor;



			Calendar TimeNow;

			//ENGINE
			double HourNow = 0;
			double MinuteNow = 0;
			double SecondNow = 0;
			double MillisecondNow = 0;

			//Start Up Timing
			final int StartUpTime = 5000;	// milliseconds
			/**
			 * The end of the start-up period, 5000 ms after the panel is built.
			 */
			Calendar StartUpEndTime;
			double StartUpEndHour = 0;
			double StartUpEndMinute = 0;
			double StartUpEndSecond = 0;
			double StartUpEndMillisecond = 0;
			double StartUpTimeUsed = 0;

			//Other timing values
			double TotalSeconds = 0;
			double TotalMinutes = 0;
			double TotalHours = 0;
			/**
			 * Column indexes into the MinuteTicks, HourTicks and HourNums rows: label, degrees,
			 * radians, sine, cosine. Degrees run clockwise from the right-hand side, so 270 is the
			 * top and 90 the bottom.
			 */
			final int TIME = 0;		//column identifiers of the tick and numeral tables
			final int DEGREES = 1;
			final int RADIANS = 2;
			final int SINE = 3;
			final int COSINE = 4;

			final double MILLISINSECOND = 1000;
			final double SECONDSINHOUR = 3600;
			final double SECONDSINMINUTE = 60;
			final double MINUTESINHOUR = 60;
			final double HOURSINDAY = 24;

			//PRE-CALCULATED HAND DRAW ANGLES + HAND TICK INCREMENTS
			double TheorMinuteAngleRadians = 0;
			double TheorHourAngleRadians = 0;
			double TheorSecondAngleRadians = 0;

			double MinuteAngleRadians = 0;
			double HourAngleRadians = 0;
			double SecondAngleRadians = 0;

			double MinuteAngleRadiansIncrement = 0;
			double HourAngleRadiansIncrement = 0;
			double SecondAngleRadiansIncrement = 0;


			//Start Up Screen
			boolean StartUpScreenOn = true;

			//x and y coords
			double NewX;
			double NewY;

			// proportions
			double FaceDefinitionRatio = 0.95;		// Day and night clock face circle

			//MinuteTicks
			double MinuteTickStartRatio = 0.74;
			double MinuteTickEndRatio = 0.69;

			//HourTicks
			double HourTickStartRatio = 0.74;
			double HourTickEndRatio = 0.65;

			double OuterCircleRatio = 0.90;
			double MiddleCircleRatio = 0.75;
			double InnerCircleRatio = 0.60;

			double MinuteNumbersRatio = 0.82;
			double HourNumbersRatio = 0.53;

			// written text placements
			double Desc1YRatio = 0.23;
			double Desc2YRatio = 0.16;
			double Desc3YRatio = 0.10;
			/**
			 * 285 - 0.23 * 285 = 219.45, truncated to 219. Desc2 and Desc3 give 239 and 256.
			 */
			int Desc1YCoord = (int) (CentreP - (Desc1YRatio * CentreP));
			int Desc2YCoord = (int) (CentreP - (Desc2YRatio * CentreP));
			int Desc3YCoord = (int) (CentreP - (Desc3YRatio * CentreP));

			/**
			 * 285 - 24 = 261 and 219 - 48 - 20 = 151.
			 */
			int logoXCoord = ((int)CentreP - 24);	// minus half the logo width to centre the logo on the page
			int logoYCoord = Desc1YCoord - 48 - 20;	// 48 = logo height, 20 padding

			//HourHand
			double HStemWidthRatio = 0.012;
			double HHeadWidthRatio	= 0.024;
			double HStemLengthRatio = 0.20;
			double HHeadLengthRatio = 0.04;
			//MinuteHand
			double MStemWidthRatio = 0.0075;
			double MHeadWidthRatio	= 0.015;
			double MStemLengthRatio = 0.30;
			double MHeadLengthRatio = 0.04;
			//SecondHand
			double SStemLengthRatio = 0.35;

			//HubMarker
			double HubDiameterRatio = 0.07;

			//Tick end points
			int inX;		//X coord
			int outX;
			int inY;		//Y coord
			int outY;

			//Number placement
			int fontXC;
			int fontYC;
			int fontXP;
			int fontYP;

		//********* Minute Ticks ***********//
		double[][] MinuteTicks = {
			//number	//degrees	//radians	//sine	//cosine
			{1,	276,		4.817108736,				-0.994521895,				0.104528463	},
			{2,	282,		4.921828491,				-0.978147601,				0.207911691	},
			{3,	288,		5.026548246,				-0.951056516,				0.309016994	},
			{4,	294,		5.131268001,				-0.913545458,				0.406736643	},
			{6,	306,		5.340707511,				-0.809016994,				0.587785252	},
			{7,	312,		5.445427266,				-0.743144825,				0.669130606	},
			{8,	318,		5.550147021,				-0.669130606,				0.743144825	},
			{9,	324,		5.654866776,				-0.587785252,				0.809016994	},
			{11,	336,		5.864306287,				-0.406736643,				0.913545458	},
			{12,	342,		5.969026042,				-0.309016994,				0.951056516	},
			{13,	348,		6.073745797,				-0.207911691,				0.978147601	},
			{14,	354,		6.178465552,				-0.104528463,				0.994521895	},
			{16,	6,		0.104719755,				0.104528463,				0.994521895	},
			{17,	12,		0.20943951,				0.207911691,				0.978147601	},
			{18,	18,		0.314159265,				0.309016994,				0.951056516	},
			{19,	24,		0.41887902,				0.406736643,				0.913545458	},
			{21,	36,		0.628318531,				0.587785252,				0.809016994	},
			{22,	42,		0.733038286,				0.669130606,				0.743144825	},
			{23,	48,		0.837758041,				0.743144825,				0.669130606	},
			{24,	54,		0.942477796,				0.809016994,				0.587785252	},
			{26,	66,		1.151917306,				0.913545458,				0.406736643	},
			{27,	72,		1.256637061,				0.951056516,				0.309016994	},
			{28,	78,		1.361356817,				0.978147601,				0.207911691	},
			{29,	84,		1.466076572,				0.994521895,				0.104528463	},
			{31,	96,		1.675516082,				0.994521895,				-0.104528463	},
			{32,	102,		1.780235837,				0.978147601,				-0.207911691	},
			{33,	108,		1.884955592,				0.951056516,				-0.309016994	},
			{34,	114,		1.989675347,				0.913545458,				-0.406736643	},
			{36,	126,		2.199114858,				0.809016994,				-0.587785252	},
			{37,	132,		2.303834613,				0.743144825,				-0.669130606	},
			{38,	138,		2.408554368,				0.669130606,				-0.743144825	},
			{39,	144,		2.513274123,				0.587785252,				-0.809016994	},
			{41,	156,		2.722713633,				0.406736643,				-0.913545458	},
			{42,	162,		2.827433388,				0.309016994,				-0.951056516	},
			{43,	168,		2.932153143,				0.207911691,				-0.978147601	},
			{44,	174,		3.036872898,				0.104528463,				-0.994521895	},
			{46,	186,		3.246312409,				-0.104528463,				-0.994521895	},
			{47,	192,		3.351032164,				-0.207911691,				-0.978147601	},
			{48,	198,		3.455751919,				-0.309016994,				-0.951056516	},
			{49,	204,		3.560471674,				-0.406736643,				-0.913545458	},
			{51,	216,		3.769911184,				-0.587785252,				-0.809016994	},
			{52,	222,		3.874630939,				-0.669130606,				-0.743144825	},
			{53,	228,		3.979350695,				-0.743144825,				-0.669130606	},
			{54,	234,		4.08407045,				-0.809016994,				-0.587785252	},
			{56,	246,		4.29350996,				-0.913545458,				-0.406736643	},
			{57,	252,		4.398229715,				-0.951056516,				-0.309016994	},
			{58,	258,		4.50294947,				-0.978147601,				-0.207911691	},
			{59,	264,		4.607669225,				-0.994521895,				-0.104528463	}
			};

		//********* Hour Ticks ***********//
		double[][] HourTicks = {
			{5,	300,		5.235987756,				-0.866025404,				0.5				},
			{10,	330,		5.759586532,				-0.5,				0.866025404	},
			{15,	0,		0,					0,				1				},
			{20,	30,		0.523598776,				0.5,				0.866025404	},
			{25,	60,		1.047197551,				0.866025404,				0.5				},
			{30,	90,		1.570796327,				1,				0				},
			{35,	120,		2.094395102,				0.866025404,				-0.5				},
			{40,	150,		2.617993878,				0.5,				-0.866025404	},
			{45,	180,		3.141592654,				0,				-1				},
			{50,	210,		3.665191429,				-0.5,				-0.866025404	},
			{55,	240,		4.188790205,				-0.866025404,				-0.5				},
			{60,	270,		4.71238898,				-1,				0				}
			};

		//********* Hour Numerals ***********//
		double[][] HourNums = {
			{13,	285,		4.974188368,				-0.965925826,				0.258819045	},
			{14,	300,		5.235987756,				-0.866025404,				0.5				},
			{15,	315,		5.497787144,				-0.707106781,				0.707106781	},
			{16,	330,		5.759586532,				-0.5,				0.866025404	},
			{17,	345,		6.021385919,				-0.258819045,				0.965925826	},
			{18,	0,		0,					0,				1				},
			{19,	15,		0.261799388,				0.258819045,				0.965925826	},
			{20,	30,		0.523598776,				0.5,				0.866025404	},
			{21,	45,		0.785398163,				0.707106781,				0.707106781	},
			{22,	60,		1.047197551,				0.866025404,				0.5				},
			{23,	75,		1.308996939,				0.965925826,				0.258819045	},
			{24,	90,		1.570796327,				1,				0				},
			{1,	105,		1.832595715,				0.965925826,				-0.258819045	},
			{2,	120,		2.094395102,				0.866025404,				-0.5				},
			{3,	135,		2.35619449,				0.707106781,				-0.707106781	},
			{4,	150,		2.617993878,				0.5,				-0.866025404	},
			{5,	165,		2.879793266,				0.258819045,				-0.965925826	},
			{6,	180,		3.141592654,				0,				-1				},
			{7,	195,		3.403392041,				-0.258819045,				-0.965925826	},
			{8,	210,		3.665191429,				-0.5,				-0.866025404	},
			{9,	225,		3.926990817,				-0.707106781,				-0.707106781	},
			{10,	240,		4.188790205,				-0.866025404,				-0.5				},
			{11,	255,		4.450589593,				-0.965925826,				-0.258819045	},
			{12,	270,		4.71238898,				-1,				0				}
			};


	//**** Minute Hand COORDS - [x,y] relative to the centre point (0,0)
	Point2D.Double[] MinuteHandCoords = {
		new Point2D.Double(0,0),
		new Point2D.Double(0,FaceSize*MStemWidthRatio),
		new Point2D.Double(0,FaceSize*MStemWidthRatio*-1),
		new Point2D.Double((FaceSize)*MStemLengthRatio,FaceSize*MStemWidthRatio),
		new Point2D.Double((FaceSize)*MStemLengthRatio,FaceSize*MStemWidthRatio*-1),
		new Point2D.Double((FaceSize)*MStemLengthRatio,FaceSize*MHeadWidthRatio),
		new Point2D.Double((FaceSize)*MStemLengthRatio,FaceSize*MHeadWidthRatio*-1),
		new Point2D.Double((FaceSize)*(MStemLengthRatio+MHeadLengthRatio),0)
		};

	/**
	 * Scratch points that each test-mode tick rewrites with the rotated outline, so they need the
	 * same length and order as MinuteHandCoords. Point 0 is the hub, 1 and 2 the stem base, 3 and
	 * 4 the stem end, 5 and 6 the head base and 7 the tip. The minute hand has a half-width of 570
	 * * 0.0075 = 4.275 px, a 171 px stem and its tip at 193.8 px.
	 */
	Point2D.Double[] MinuteHandRotated = {
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0)
		};

	//**** Hour Hand COORDS - [x,y] relative to the centre point (0,0)
	Point2D.Double[] HourHandCoords = {
		new Point2D.Double(0,0),
		new Point2D.Double(0,FaceSize*HStemWidthRatio),
		new Point2D.Double(0,FaceSize*HStemWidthRatio*-1),
		new Point2D.Double(FaceSize*HStemLengthRatio,FaceSize*HStemWidthRatio),
		new Point2D.Double(FaceSize*HStemLengthRatio,FaceSize*HStemWidthRatio*-1),
		new Point2D.Double(FaceSize*HStemLengthRatio,FaceSize*HHeadWidthRatio),
		new Point2D.Double(FaceSize*HStemLengthRatio,FaceSize*HHeadWidthRatio*-1),
		new Point2D.Double(FaceSize*(HStemLengthRatio+HHeadLengthRatio),0)
		};

	/**
	 * Same layout as MinuteHandRotated. The hour hand has a half-width of 6.84 px, a 114 px stem
	 * and its tip at 136.8 px.
	 */
	Point2D.Double[] HourHandRotated = {
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0),
		new Point2D.Double(0,0)
	};

	// General hand construction
	GeneralPath MinuteHand = new GeneralPath();
	GeneralPath HourHand = new GeneralPath();

	// SecondHand Coords (uses a line)
	Point2D.Double SecondHandCoord = new Point2D.Double(FaceSize*SStemLengthRatio,0);

	/**
	 * The second hand is 570 * 0.35 = 199.5 px long. It starts at the centre, so the line has zero
	 * length until the first test-mode tick.
	 */
	Point2D.Double SecondHandRotated = new Point2D.Double(CentreP, CentreP); // centre it to begin with



		//CONSTRUCTOR
		public DrawSpace(){
			// The colours are set here so CurrentTimeColour and the future colours exist before
			// the first paint and the first setBackground.
			StartUpEndTime = Calendar.getInstance();
			StartUpEndTime.add(Calendar.MILLISECOND, StartUpTime);		//end of the start up period
			StartUpEndHour = StartUpEndTime.get(Calendar.HOUR_OF_DAY);
			StartUpEndMinute = StartUpEndTime.get(Calendar.MINUTE);
			StartUpEndSecond = StartUpEndTime.get(Calendar.SECOND);
			StartUpEndMillisecond = StartUpEndTime.get(Calendar.MILLISECOND);


			//Calculate Time Components Totals
			CalculateTimeComponentTotals(StartUpEndHour, StartUpEndMinute, StartUpEndSecond, StartUpEndMillisecond);


			//Estimated Hand Positions
			CalculateTheorHandAngles();


			//Estimate Hand INCREMENT values for Hand Angle Positions
			CalculateHandIncrements();


			//Calculate the Current Colours that are needed for the Day Logic Circles
			DetermineCurrentColour(TotalHours);

			// start with all hands at 12 o'clock
			TheorMinuteAngleRadians = 0;
			// Zeroed after CalculateHandIncrements, so the increments keep the start-up targets
			// while the angles start at 12 o'clock.
			TheorHourAngleRadians = 0;
			TheorSecondAngleRadians = 0;
			setBackground(CurrentTimeColour);
			// 0.0002 * 5000 ms = 1.0, so the overlay alpha falls from 1 to 0 over the start-up
			// period, reaching 0.5 at 2500 ms.
			AlphaIncrement = 0.0002f;	//fades the start up overlay out over the start up period
		}


		/**
		 * Folds each smaller unit into the next total, so 13:30:15.500 gives 15.5 s, 30.258 min
		 * and 13.504 h.
		 */
		private void CalculateTimeComponentTotals(double hour, double minute, double second, double millisecond){
			TotalSeconds = second + (millisecond/MILLISINSECOND);
			TotalMinutes = minute + (TotalSeconds/SECONDSINMINUTE);
			TotalHours = hour + (TotalMinutes/MINUTESINHOUR);
		}

		/**
		 * Second and minute angles are fractions of a turn from 12 o'clock. The hour hand makes
		 * one turn per 24 hours, and subtracting pi puts 0:00 at the bottom and 12:00 at the top.
		 * For example, 6:00 gives 0.25 * 2pi - pi = -pi/2, which wraps to 3pi/2.
		 */
		private void CalculateTheorHandAngles(){
				TheorSecondAngleRadians = (TotalSeconds/SECONDSINMINUTE)*2*Math.PI;
				TheorMinuteAngleRadians = (TotalMinutes/MINUTESINHOUR)*2*Math.PI;
				// 24 hour dial with midnight at the bottom
				TheorHourAngleRadians = ((TotalHours/HOURSINDAY)*2*Math.PI)-Math.PI;
					if (TheorHourAngleRadians < 0){
						TheorHourAngleRadians = TheorHourAngleRadians + (2*Math.PI);
					}
		}

		/**
		 * Radians per millisecond of start-up: a target of pi over 5000 ms gives about 0.000628.
		 */
		private void CalculateHandIncrements(){
				SecondAngleRadiansIncrement = (TheorSecondAngleRadians/StartUpTime);
				MinuteAngleRadiansIncrement = (TheorMinuteAngleRadians/StartUpTime);
				HourAngleRadiansIncrement = (TheorHourAngleRadians/StartUpTime);
		}

		/**
		 * Screen angles start at the right and grow clockwise because y points down, so
		 * subtracting pi/2 turns clock angle 0 into the top. Inputs in [0, 2pi) stay in [0, 2pi).
		 */
		private double CalculateHandAngles(double TheorRadians){
			//Shifts the angle so that zero points up (north)
			double ShiftedRadians = TheorRadians - (Math.PI/2);
			if (ShiftedRadians < 0){
				ShiftedRadians = ShiftedRadians + (2*Math.PI);
			}

			return ShiftedRadians;
		}


		//Time corresponding colours change function
		private void DetermineCurrentColour(double ThisTime){

			CurrentTimeColour = DCColour(ThisTime);
			CurrentInvertTimeColour = InvertColour( CurrentTimeColour );
			//
			// future time colour, wrapped around midnight
			if((ThisTime + FutureTimeIncrement) >= HOURSINDAY){
				// Wraps past midnight so DCColour always receives a time below 24.
				FutureTimeColour =  DCColour( (ThisTime + FutureTimeIncrement) -HOURSINDAY );
			}else{
				FutureTimeColour =  DCColour( ThisTime + FutureTimeIncrement );
			}
			FutureFlexTimeColour = FFTColour( FutureTimeColour );
		}

		/**
		 * Example at 10:00: the blend runs from island 2 (9) to island 3 (13), the difference is 4
		 * h and the proportion is 0.25.
		 */
		private Color DCColour(double ThisTime){

			/* Blends linearly between the colour of the current time island and the next one,
				wrapping from the last island back to the first over midnight.
			*/

			//Determine the TimeIslandIdentifier
			if (ThisTime < TI[1].getTITime()){
				// Times before 6:00 belong to the span that began at island 6 the evening before.
				TIIndex = 6;		//If before FIRST time island, use the final island
			}else if (ThisTime >= TI[1].getTITime() & ThisTime < TI[2].getTITime()){
				TIIndex = 1;
			}else if (ThisTime >= TI[2].getTITime() & ThisTime < TI[3].getTITime()){
				TIIndex = 2;
			}else if (ThisTime >= TI[3].getTITime() & ThisTime < TI[4].getTITime()){
				TIIndex = 3;
			}else if (ThisTime >= TI[4].getTITime() & ThisTime < TI[5].getTITime()){
				TIIndex = 4;
			}else if (ThisTime >= TI[5].getTITime() & ThisTime < TI[6].getTITime()){
				TIIndex = 5;
			}else if (ThisTime >= TI[6].getTITime() ){
				TIIndex = 6;
			}

			if ((TIIndex+1)<= 6){		//For normal transitions
				TIIndex2 = TIIndex + 1;

				//Determine the Time Difference in hours between the islands
				TimeDifference = TI[(TIIndex2)].getTITime() - TI[TIIndex].getTITime();

				//Time Proportion
				TimeProportion =  (ThisTime - TI[TIIndex].getTITime() )/TimeDifference ;


			}else if(TIIndex+1 > 6 ) {		//wrap from the last island back to the first

				TIIndex2 = 1;
				// Across midnight from 23 to 6: (24 - 23) + 6 = 7 h.
				TimeDifference = (HOURSINDAY - TI[TIIndex].getTITime()) + TI[TIIndex2].getTITime();


				if ((ThisTime <= HOURSINDAY) & (ThisTime > TI[TIIndex2].getTITime()) ){
					//before midnight
					TimeProportion =  (ThisTime - TI[TIIndex].getTITime() )/TimeDifference ;

				}else if (ThisTime < TI[TIIndex2].getTITime()){ //after midnight
					// Counts the hour before midnight, so 2:00 gives (2 + 1) / 7 = 3/7. With the
					// branch above, the proportion stays in [0, 1).
					TimeProportion = (ThisTime + (HOURSINDAY - TI[TIIndex].getTITime()))/ TimeDifference ;
				}
			}

			// Per-channel linear blend in the 0-1 float range. With the proportion in [0, 1), each
			// channel stays between the two island values, inside the 0 to 1 range that
			// Color(float,float,float) requires.
			TRed = (TI[TIIndex].getRed() + ((TI[TIIndex2].getRed() - TI[TIIndex].getRed())*(float)TimeProportion));
			TGreen = (TI[TIIndex].getGreen() + ((TI[TIIndex2].getGreen() - TI[TIIndex].getGreen())*(float)TimeProportion));
			TBlue = (TI[TIIndex].getBlue() + ((TI[TIIndex2].getBlue() - TI[TIIndex].getBlue())*(float)TimeProportion));

			return (new Color(TRed, TGreen, TBlue));
		}

		private Color InvertColour(Color ThisColour){
			// Works on the 0-255 integer channels, so (51, 153, 255) becomes (204, 102, 0).
			return (new Color(255 - ThisColour.getRed(), 255 - ThisColour.getGreen(), 255 - ThisColour.getBlue()));
		}

		private Color FFTColour(Color ThisFutureColour){
			// Alpha is (sin(3t)+1)/4 + 0.5 with t = TotalSeconds, so it ranges from 0.5 to 1.0
			// with a period of 2pi/3, about 2.09 s. TotalSeconds restarts every minute, and the
			// pulse phase restarts with it.
			return (new Color( (float)(ThisFutureColour.getRed()/255.0), (float)(ThisFutureColour.getGreen()/255.0), (float)(ThisFutureColour.getBlue()/255.0), (float)((Math.sin(TotalSeconds*3)+1)/4) + 0.5f) );	// pulsing alpha between 0.5f and 1.0f
		}


		//Animation Engine, called by the timer
		public void recalculate(){


			TimeNow = Calendar.getInstance();

			// The time elapsed since the panel was built: with 3000 ms remaining, 5000 - 3000 =
			// 2000 ms used.
			StartUpTimeUsed = StartUpTime - (StartUpEndTime.getTimeInMillis() - TimeNow.getTimeInMillis());	//milliseconds of the start up period used so far

			// check elapsed time since start vs the Start Up period.
			if (StartUpEndTime.compareTo(TimeNow) > 0) {
				// start up screen is still on.
				StartUpScreenOn = true;

			    // Computed only while StartUpEndTime is still ahead, so elapsed time is below 5000 ms
			    // and alpha stays above 0, as Color's float constructor needs.
			    AlphaValue = 1 - ((float)StartUpTimeUsed * AlphaIncrement);

			}else{
				StartUpScreenOn = false;
			}

				// Time now
				HourNow = TimeNow.get(Calendar.HOUR_OF_DAY);
				MinuteNow = TimeNow.get(Calendar.MINUTE);
				SecondNow = TimeNow.get(Calendar.SECOND);
				MillisecondNow = TimeNow.get(Calendar.MILLISECOND);

				// The totals must be refreshed before DetermineCurrentColour, because FFTColour
				// reads TotalSeconds for its pulse.
				CalculateTimeComponentTotals(HourNow, MinuteNow, SecondNow, MillisecondNow);
				CalculateTheorHandAngles();

				//Time Colour Change Function
				DetermineCurrentColour(TotalHours);


				// Outside test mode the hand angles and shapes are not updated, and paintComponent
				// skips the hands as well.
				if( TestMode == true ){		// check for test mode flag and calculate second, minute & hour hands if it is on.

						HourAngleRadians = CalculateHandAngles(TheorHourAngleRadians);
						MinuteAngleRadians = CalculateHandAngles(TheorMinuteAngleRadians);
						SecondAngleRadians = CalculateHandAngles(TheorSecondAngleRadians);

				SecondHandColor = csf.getSecondHandColor();
				MinuteHandColor = csf.getMinuteHandColor();
				HourHandColor = csf.getHourHandColor();
				HubMarkerHighOffColor = csf.getHubMarkerHighOffColor();

				//rotate the minute hand about the centre
				for (int MS0 = 0; MS0 < MinuteHandRotated.length; MS0++){
					// A standard 2D rotation; with y pointing down, a positive angle turns the
					// hand clockwise. Adding CentreP moves it from the hub origin to the panel
					// centre.
					NewX = MinuteHandCoords[MS0].getX()*Math.cos(MinuteAngleRadians)-MinuteHandCoords[MS0].getY()*Math.sin(MinuteAngleRadians);
					NewY = MinuteHandCoords[MS0].getX()*Math.sin(MinuteAngleRadians)+MinuteHandCoords[MS0].getY()*Math.cos(MinuteAngleRadians);

					// add the offset
					MinuteHandRotated[MS0].setLocation(CentreP + NewX, CentreP + NewY);
				}

				// use Minutehandcoords
				MinuteHand.reset();
				// Traces the outline 0, 1, 3, 5, 7, 6, 4, 2 and back to 0: up one side of the
				// stem, round the head and down the other side.
				MinuteHand.moveTo((float)MinuteHandRotated[0].getX(), (float)MinuteHandRotated[0].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[1].getX(), (float)MinuteHandRotated[1].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[3].getX(), (float)MinuteHandRotated[3].getY());

				MinuteHand.lineTo((float)MinuteHandRotated[5].getX(), (float)MinuteHandRotated[5].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[7].getX(), (float)MinuteHandRotated[7].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[6].getX(), (float)MinuteHandRotated[6].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[4].getX(), (float)MinuteHandRotated[4].getY());
				MinuteHand.lineTo((float)MinuteHandRotated[2].getX(), (float)MinuteHandRotated[2].getY());
 				MinuteHand.lineTo((float)MinuteHandRotated[0].getX(), (float)MinuteHandRotated[0].getY());
 				MinuteHand.closePath();


//*** SEPARATE HOUR HAND CALCS
				for (int MS0 = 0; MS0 < HourHandRotated.length; MS0++){
					NewX = HourHandCoords[MS0].getX()*Math.cos(HourAngleRadians)-HourHandCoords[MS0].getY()*Math.sin(HourAngleRadians);
					NewY = HourHandCoords[MS0].getX()*Math.sin(HourAngleRadians)+HourHandCoords[MS0].getY()*Math.cos(HourAngleRadians);

					// add the offset
					HourHandRotated[MS0].setLocation(CentreP + NewX, CentreP + NewY);
				}

				// use Hourhandcoords
				HourHand.reset();
				// Same outline order as the minute hand.
				HourHand.moveTo((float)HourHandRotated[0].getX(), (float)HourHandRotated[0].getY());
				HourHand.lineTo((float)HourHandRotated[1].getX(), (float)HourHandRotated[1].getY());
				HourHand.lineTo((float)HourHandRotated[3].getX(), (float)HourHandRotated[3].getY());

				HourHand.lineTo((float)HourHandRotated[5].getX(), (float)HourHandRotated[5].getY());
				HourHand.lineTo((float)HourHandRotated[7].getX(), (float)HourHandRotated[7].getY());
				HourHand.lineTo((float)HourHandRotated[6].getX(), (float)HourHandRotated[6].getY());
				HourHand.lineTo((float)HourHandRotated[4].getX(), (float)HourHandRotated[4].getY());
				HourHand.lineTo((float)HourHandRotated[2].getX(), (float)HourHandRotated[2].getY());
 				HourHand.lineTo((float)HourHandRotated[0].getX(), (float)HourHandRotated[0].getY());
 				HourHand.closePath();


// single coord set for second hand

		NewX = SecondHandCoord.getX() * Math.cos(SecondAngleRadians) - SecondHandCoord.getY() * Math.sin(SecondAngleRadians);
		NewY = SecondHandCoord.getX() * Math.sin(SecondAngleRadians) + SecondHandCoord.getY() * Math.cos(SecondAngleRadians);

		// add the offset
		SecondHandRotated.setLocation(CentreP + NewX, CentreP + NewY);

				}

				// Runs on every tick, also outside test mode, so the colour drift and the start-up
				// fade keep updating.
				repaint();
		}


		@Override
		public void paintComponent(Graphics g){
			Graphics2D g2 = (Graphics2D) g;
			super.paintComponent(g2);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			setBackground(CurrentTimeColour);

			if( TestMode == true ){		// dial, ticks, numbers and hands only in test mode

			//Draw Donut System
			g2.setColor(csf.getOuterCircleColor());
				g2.setStroke(csf.getOuterCircleStroke());
			// A diameter of 570 * 0.90 = 513, inset by 28.5 on each side, centres the circle in
			// the 570 square.
			double InsetHPart = (FaceSize - FaceSize*OuterCircleRatio)/2;
			double OuterCircleSize = FaceSize*OuterCircleRatio;
			g2.draw(new Ellipse2D.Double(InsetHPart, InsetHPart, OuterCircleSize, OuterCircleSize ));

			g2.setColor(csf.getMiddleCircleColor());
				g2.setStroke(csf.getMiddleCircleStroke());
				double InsetMPart = (FaceSize - FaceSize*MiddleCircleRatio)/2;
				double MiddleCircleSize = FaceSize*MiddleCircleRatio;
				g2.draw(new Ellipse2D.Double(InsetMPart, InsetMPart, MiddleCircleSize, MiddleCircleSize ));

			g2.setColor(csf.getInnerCircleColor());
				g2.setStroke(csf.getInnerCircleStroke());
			double InsetIPart = (FaceSize - FaceSize*InnerCircleRatio)/2;
			double InnerCircleSize = FaceSize*InnerCircleRatio;
			g2.draw(new Ellipse2D.Double(InsetIPart, InsetIPart, InnerCircleSize, InnerCircleSize ));

			//Tick Marks
			g2.setColor(csf.getMinuteTickColor());
				g2.setStroke(csf.getMinuteTickStroke());
				// Minute ticks run from radius 210.9 to 196.65 px and hour ticks from 210.9 to
				// 185.25 px, so hour ticks are longer. The minute table leaves out every fifth
				// minute.
				double MinuteTickStart = FaceSize*MinuteTickStartRatio/2;
				double MinuteTickEnd = FaceSize*MinuteTickEndRatio/2;


				for (int MT2 = 0; MT2 < MinuteTicks.length; MT2++){	//Minute Ticks
					// x uses the cosine column and y the sine column.
					inX = (int) (CentreP + Math.round( MinuteTickStart * MinuteTicks[MT2][COSINE]));	// x = centrepoint offset + (Scaled radius * cos)
					inY = (int) (CentreP + Math.round( MinuteTickStart * MinuteTicks[MT2][SINE]));	// y = centrepoint offset + (Scaled radius * sin)
					outX = (int) (CentreP + Math.round( MinuteTickEnd * MinuteTicks[MT2][COSINE]));
					outY = (int) (CentreP + Math.round( MinuteTickEnd * MinuteTicks[MT2][SINE]));

					g2.draw(new Line2D.Double(inX, inY, outX, outY));
				}

			g2.setColor(csf.getHourTickColor());	//Tick Marks
			g2.setStroke(csf.getHourTickStroke());
				double HourTickStart = FaceSize*HourTickStartRatio/2;
				double HourTickEnd = FaceSize*HourTickEndRatio/2;

				for (int MT2 = 0; MT2 < HourTicks.length; MT2++){
					inX = (int) (CentreP + Math.round( HourTickStart * HourTicks[MT2][COSINE]));
					inY = (int) (CentreP + Math.round( HourTickStart * HourTicks[MT2][SINE]));
					outX = (int) (CentreP + Math.round( HourTickEnd * HourTicks[MT2][COSINE]));
					outY = (int) (CentreP + Math.round( HourTickEnd * HourTicks[MT2][SINE]));

					g2.draw(new Line2D.Double(inX, inY, outX, outY));
				}


	//********** Minute Numbers **//
			for(int printMT2 = 0; printMT2 < HourTicks.length; printMT2++){
				// Labels 5 to 60 come from the HourTicks label column at a radius of 233.7 px, and
				// FaceSize*0.005 lifts them by 2.85 px.
				double minuteNumbersRadius = FaceSize*MinuteNumbersRatio/2;
				fontXC = (int) (CentreP + Math.round( minuteNumbersRadius * HourTicks[printMT2][COSINE]));
				fontYC = (int) (CentreP-FaceSize*0.005 + Math.round( minuteNumbersRadius * HourTicks[printMT2][SINE]));	//For fine placement
				// Shifted half the string width left and half the font height down, since
				// drawString places the left end of the baseline.
				fontXP = (fontXC - MinuteFontMetrics.stringWidth(Integer.toString((int) HourTicks[printMT2][TIME]) )/2 );
				fontYP = (fontYC + MinuteFontMetrics.getHeight()/2);
				g2.setColor(csf.getMinuteFontColor());
				g2.setFont(csf.getMinuteFont());
				g2.drawString(Integer.toString((int) HourTicks[printMT2][TIME]),fontXP,fontYP);
			}


	//********** Hour Numbers **//
			for(int printHT = 0; printHT < HourNums.length; printHT++){
				// Radius of 151.05 px, with 24 labels 15 degrees apart, 24 at the bottom and 12 at
				// the top.
				double HourNumbersRadius = FaceSize*HourNumbersRatio/2;
				fontXC = (int) (CentreP + Math.round( HourNumbersRadius * HourNums[printHT][COSINE]));
				fontYC = (int) (CentreP-FaceSize*0.005 + Math.round( HourNumbersRadius * HourNums[printHT][SINE]));	//For fine placement
				fontXP = (fontXC - HourFontMetrics.stringWidth(Integer.toString((int) HourNums[printHT][TIME]) )/2 );
				fontYP = (fontYC + HourFontMetrics.getHeight()/2);
				g2.setColor(csf.getHourFontColor());
				g2.setFont(csf.getHourFont());
				g2.drawString(Integer.toString((int) HourNums[printHT][TIME]),fontXP,fontYP);
			}


//**** Second Hand Line
g2.setColor(SecondHandColor);
        g2.setStroke(csf.getSecondHandStroke());
        // Drawn before the minute and hour hands so they paint over it.
        g2.draw(new Line2D.Double(SecondHandRotated.getX(), SecondHandRotated.getY(), CentreP, CentreP ));

			g2.setColor(MinuteHandColor);
			g2.fill(MinuteHand);

			g2.setColor(HourHandColor);
			g2.fill(HourHand);
			}


			//Clock Face Circle
			if (MouseInMiddle == true){
				// The pulsing-alpha version shows while the mouse is over the middle area.
				g2.setColor(FutureFlexTimeColour);
			}else{
				g2.setColor(FutureTimeColour);
			}
				g2.setStroke(csf.getOuterCircleStroke());
				// A diameter of 570 * 0.95 = 541.5 with an inset of 14.25.
				double FaceInset = (FaceSize - FaceSize*FaceDefinitionRatio)/2;
				double FaceDiameter = FaceSize*FaceDefinitionRatio;
				g2.draw(new Ellipse2D.Double(FaceInset, FaceInset, FaceDiameter, FaceDiameter ));


			//Time Islands, each fading from its own colour into the current time colour
			for (int TIn = 1; TIn < 7; TIn++){
				// The first two stops use the island colour and the last uses the current
				// background, so each island blends into the face at its edge.
				colors[0] = TI[TIn].getCentralColor();
				colors[1] = TI[TIn].getCentralColor();
				colors[2] = CurrentTimeColour;
				IslandPaint = new RadialGradientPaint((float)TI[TIn].getCentreXPos(), (float)TI[TIn].getCentreYPos(), (float)(TI[TIn].getTIWidth()/2.0), ColourDist, colors);
				g2.setPaint(IslandPaint);
				g2.fill(new Ellipse2D.Double(TI[TIn].getTopLeftXPos(), TI[TIn].getTopLeftYPos(), TI[TIn].getTIWidth(), TI[TIn].getTIWidth()));
			}

			//Logo
			dgc.setGraphics2DPlane(g2);
			dgc.DrawCBLogo(CBLogo, CurrentTimeColour, CurrentInvertTimeColour);

			//Start up screen overlay fading out
			if (StartUpScreenOn == true){
				// Drawn last so the white overlay covers everything beneath it while it fades.
				g2.setColor(new Color(1f,1f,1f, AlphaValue ));
				g2.fill(new Rectangle2D.Double(1,1,FaceSize,FaceSize));
			}
	}



	}



}
