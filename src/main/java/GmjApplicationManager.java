/*
 * Builds the main window of a two-sided game: a drawing area in the centre, and on the east a
 * control column with mode buttons, read-only parameter fields and a Start button, plus Game,
 * Options, Simulation and Help menus. Choosing a mode sets value to 1, 2 or 3 and may gather
 * parameters through a dialog. It then runs a Calculation on the current z0, a0, ra, w0, b0, ba,
 * t1 and t2 and copies its results back into this object's fields. Start passes those same fields
 * and the stored results to a Flying object that runs on its own thread. A shared Single counter
 * gates every action that changes the game: each handler does nothing while returnCount() is above
 * zero, so a mode has to be chosen before Start, or Start uses the constructor arguments with
 * value 3.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Objects of this class controls the flow of the application.     

public class GmjApplicationManager extends Frame {

  /**
   * The eleven arguments seed the fields that every handler later reads; main passes all zeros.
   * All listeners are anonymous classes that read and write these fields through
   * GmjApplicationManager.this, so a value set by one handler is what the next one sees.
   */
  GmjApplicationManager(double t1, 
			double t2, 
			double t11, 
			double t21, 
			double a0, 
			double z0, 
			double b0, 
			double w0, 
			int red, 
			int blue, 
			double minFun) {
    
    setTitle    (" STAR WARS - differential game model ");
    setBackground( Color.gray );


    this.t1 = t1;
    this.t2 = t2;
    this.t11 = t11;
    this.t21 = t21;
    this.a0 = a0; 
    this.z0 = z0;
    this.b0 = b0;
    this.w0 = w0;
    this.red = red;
    this.blue = blue;
    this.minFun = minFun;

    setLayout( new BorderLayout() );

    // Gui is built with the initial z0 and w0 and is placed in the Center region below; every mode
    // handler and Refresh redraws it through setPaint, setCoordinates and repaint.
    gui = new Gui( z0,w0 );
	
    Panel panel = new Panel();
    // Ten rows and one column: panel1 to panel10 are added in that order further down, so each one
    // becomes one row of the east column, top to bottom.
    panel.setLayout(new GridLayout(10,1));
    
    Panel panel1 = new Panel();
    Panel panel2 = new Panel();
    Panel panel3 = new Panel();
    Panel panel4 = new Panel();
    Panel panel5 = new Panel();
    Panel panel6 = new Panel();
    Panel panel7 = new Panel();
    Panel panel8 = new Panel();
    Panel panel9 = new Panel();
    Panel panel10 = new Panel();


    panel1.setBackground(Color.gray);
    panel2.setBackground(Color.gray);
    panel3.setBackground(Color.gray);
    panel4.setBackground(Color.lightGray);
    panel5.setBackground(Color.lightGray);
    panel6.setBackground(Color.lightGray);
    panel7.setBackground(Color.lightGray);
    panel8.setBackground(Color.lightGray);
    panel9.setBackground(Color.lightGray);
    panel10.setBackground(Color.gray);
    

    // Mode 1. The Person vs Person menu item below repeats these steps, so any change here has to
    // be made there too.
    Button button = new Button("Person      vs      Person");
    button.addActionListener( new ActionListener()
	{ 
	  public void actionPerformed( ActionEvent e ) 
	  {
	    // Guard shared by every game handler: Start raises the Single counter before its thread
	    // begins, and while returnCount() is above zero the click is ignored.
	    if(single.returnCount()<=0)
	      {
		value = 1;
		// After show() returns, the text fields are refilled from this frame's fields, which are
		// the ones the public setters below write, so they display the parameters the calculation
		// is about to use.
		enterBothValuesWindow.show();
		text_a0.setText(""+GmjApplicationManager.this.a0);
		text_z0.setText(""+GmjApplicationManager.this.z0);
		text_t1.setText(""+GmjApplicationManager.this.t1);
		text_b0.setText(""+GmjApplicationManager.this.b0);
		text_w0.setText(""+GmjApplicationManager.this.w0);
		text_t2.setText(""+GmjApplicationManager.this.t2);
		text_ra.setText(""+ra);
		text_ba.setText(""+ba);
		// Calculation receives this frame, both t values, the mode code and the iteration count
		// (20 unless setIterations changed it). setValues takes red's z0, a0, ra and then blue's
		// w0, b0, ba in that order, and f() is called before any of the return getters are read.
		Calculation calculation = new Calculation(GmjApplicationManager.this,
							  GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							  value,
							  iterations);
		calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
				      GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
		calculation.f();
		gui.setPaint(1);
		// start positions at time 0, scaled to the drawing area
		double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
		double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
		gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
		gui.repaint( 10 );
		// In this mode only the outcome values are copied back, and z0, a0, w0 and b0 keep what
		// the dialog set. These five values wait in the fields until Start passes them to
		// Flying.setResults.
		GmjApplicationManager.this.t11 = calculation.returnT11();
		GmjApplicationManager.this.t21 = calculation.returnT21();
		GmjApplicationManager.this.red = calculation.returnRed();
		GmjApplicationManager.this.blue = calculation.returnBlue();
		GmjApplicationManager.this.minFun = calculation.returnMinFun();
	      }
	  }
	});

    Button button1 = new Button("Person    vs   Computer");
    button1.addActionListener( new ActionListener()
	{ 
	  public void actionPerformed( ActionEvent e ) 
	  {
	    if(single.returnCount()<=0)
	      {
		// Mode 2. The Person vs Computer menu item below mirrors these steps.
		value = 2;
		enterValuesWindow.show();
		// The calculation runs only when the dialog reports cal == 1. For any other value the
		// fields, the shown text and the stored results stay as they were, and only the start
		// positions are redrawn.
		cal = enterValuesWindow.returnCal();
		if(cal==1)
		  {
		    text_a0.setText(""+GmjApplicationManager.this.a0);
		    text_z0.setText(""+GmjApplicationManager.this.z0);
		    text_t1.setText(""+GmjApplicationManager.this.t1);
		    text_b0.setText(""+GmjApplicationManager.this.b0);
		    text_w0.setText(""+GmjApplicationManager.this.w0);
		    text_t2.setText(""+GmjApplicationManager.this.t2);
		    text_ra.setText(""+ra);
		    text_ba.setText(""+ba);
		    Calculation calculation = new Calculation(GmjApplicationManager.this,
							      GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							      value,
							      iterations);
		    calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
					  GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
		    calculation.f();
		    // In this mode the calculation's w0 and b0 replace blue's values, while red's z0 and
		    // a0 come from the dialog.
		    GmjApplicationManager.this.w0 = calculation.returnW0();
		    GmjApplicationManager.this.b0 = calculation.returnB0();
		    GmjApplicationManager.this.t11 = calculation.returnT11();
		    GmjApplicationManager.this.t21 = calculation.returnT21();
		    GmjApplicationManager.this.red = calculation.returnRed();
		    GmjApplicationManager.this.blue = calculation.returnBlue();
		    GmjApplicationManager.this.minFun = calculation.returnMinFun();
		  }
		// This redraw runs whether or not the calculation ran, and it uses w0 as it stands at this
		// point.
		gui.setPaint(1);
		double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
		double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
		gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
		gui.repaint( 10 );
	      }
	  }
	});

    Button button2 = new Button("Computer vs Computer");
    button2.addActionListener( new ActionListener()
	{ 
	  public void actionPerformed( ActionEvent e ) 
	  {
	    if(single.returnCount()<=0)
	      {
		// Mode 3. No dialog is shown: t1 and t2 are drawn from [0, 1), and ra and ba from (-1, 0]
		// by negating Math.random().
		value = 3;
		GmjApplicationManager.this.t1 = Math.random();
		GmjApplicationManager.this.t2 = Math.random();
		ra = -1.0*Math.random();
		ba = -1.0*Math.random();
		Calculation calculation = new Calculation(GmjApplicationManager.this,
							  GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							  value,
							  iterations);
		calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
				      GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
		calculation.f();
		// All four starting parameters come back from the calculation, which is why the text
		// fields are written only after this point and show the values the flight will use.
		GmjApplicationManager.this.z0 = calculation.returnZ0();
		GmjApplicationManager.this.a0 = calculation.returnA0();
		GmjApplicationManager.this.w0 = calculation.returnW0();
		GmjApplicationManager.this.b0 = calculation.returnB0();
		text_a0.setText(""+GmjApplicationManager.this.a0);
		text_z0.setText(""+GmjApplicationManager.this.z0);
		text_t1.setText(""+GmjApplicationManager.this.t1);
		text_b0.setText(""+GmjApplicationManager.this.b0);
		text_w0.setText(""+GmjApplicationManager.this.w0);
		text_t2.setText(""+GmjApplicationManager.this.t2);
		text_ra.setText(""+ra);
		text_ba.setText(""+ba);
		gui.setPaint(1);
		double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
		double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
		gui.setCoordinates( (int) x , (int) y ,0,0,0,0);
		gui.repaint( 10 );
		// As in mode 1, these outcome values stay in the fields until Start hands them to Flying.
		GmjApplicationManager.this.t11 = calculation.returnT11();
		GmjApplicationManager.this.t21 = calculation.returnT21();
		GmjApplicationManager.this.red = calculation.returnRed();
		GmjApplicationManager.this.blue = calculation.returnBlue();
		GmjApplicationManager.this.minFun = calculation.returnMinFun();
	      }
	  }
	});


    panel1.add(button);
    panel2.add(button1);
    panel3.add(button2);
    
    Label label = new Label(" Current situation");
    label.setFont(new Font(" Helvetica ", Font.BOLD, 20));
    label.setForeground(Color.black);
    panel4.add(label);

    Label label1 = new Label(" RED ");
    label1.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    label1.setForeground(Color.red);
    
    Label label2 = new Label(" BLUE ");
    label2.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    label2.setForeground(Color.blue);
    
    panel5.setLayout(new FlowLayout());
    panel5.add(label1);
    panel5.add(label2);

    panel6.setLayout(new FlowLayout());
    Label label3 = new Label(" a0 ");
    label3.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label3.setForeground(Color.red);
    panel6.add(label3);
    // Each parameter gets a read-only field that only the handlers write, through ""+value, so 0.5
    // shows as "0.5"; the 4 is only the preferred column count.
    text_a0 = new TextField("" + a0, 4);
    text_a0.setEditable( false );
    text_a0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_a0.setForeground(Color.red);
    panel6.add(text_a0);
    Label label4 = new Label(" b0 ");
    label4.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label4.setForeground(Color.blue);
    panel6.add(label4);
    text_b0 = new TextField("" + b0, 4);
    text_b0.setEditable( false );
    text_b0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_b0.setForeground(Color.blue);
    panel6.add(text_b0);

    panel7.setLayout(new FlowLayout());
    Label label5 = new Label(" z0 ");
    label5.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label5.setForeground(Color.red);
    panel7.add(label5);
    text_z0 = new TextField("" + z0, 4);
    text_z0.setEditable( false );
    text_z0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_z0.setForeground(Color.red);
    panel7.add(text_z0);
    Label label6 = new Label(" w0 ");
    label6.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label6.setForeground(Color.blue);
    panel7.add(label6);
    text_w0 = new TextField("" + w0, 4);
    text_w0.setEditable( false );
    text_w0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_w0.setForeground(Color.blue);
    panel7.add(text_w0);


    panel8.setLayout(new FlowLayout());
    Label label7 = new Label(" t1 ");
    label7.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label7.setForeground(Color.red);
    panel8.add(label7);
    text_t1 = new TextField("" + t1, 4);
    text_t1.setEditable( false );
    text_t1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_t1.setForeground(Color.red);
    panel8.add(text_t1);
    Label label8 = new Label(" t2 ");
    label8.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label8.setForeground(Color.blue);
    panel8.add(label8);
    text_t2 = new TextField("" + t2, 4);
    text_t2.setEditable( false );
    text_t2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_t2.setForeground(Color.blue);
    panel8.add(text_t2);

    panel9.setLayout(new FlowLayout());
    Label label9 = new Label(" ra ");
    label9.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label9.setForeground(Color.red);
    panel9.add(label9);
    // ra and ba are not constructor arguments, so these fields first show the 0.0 from their
    // initialisers.
    text_ra = new TextField("" + ra, 4);
    text_ra.setEditable( false );
    text_ra.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_ra.setForeground(Color.red);
    panel9.add(text_ra);
    Label label10 = new Label(" ba ");
    label10.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    label10.setForeground(Color.blue);
    panel9.add(label10);
    text_ba = new TextField("" + ba, 4);
    text_ba.setEditable( false );
    text_ba.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    text_ba.setForeground(Color.blue);
    panel9.add(text_ba);

    // Start button. The Start item in the Game menu repeats these steps, and both must stay in
    // step.
    Button button3 = new Button(" Start ");
    button3.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    button3.setForeground( Color.black );
    panel10.add(button3);
    button3.addActionListener( new ActionListener()
	{ 
	  public void actionPerformed( ActionEvent e ) 
	  {
	    if(single.returnCount()<=0)
	      {
		Flying flying;
		// The counter is raised before the thread is created, so every further mode, Start or
		// Refresh click is rejected for as long as returnCount() stays above zero. The same Single
		// object is handed to Flying in setResults.
		single.increaseCount();
		flying = new Flying(GmjApplicationManager.this,speed);
		// setGUI is called on the class, not on the instance, and before the thread starts, so the
		// gui is already set when run() can begin.
		Flying.setGUI(gui);
		// setValues takes red's z0, a0, ra, t1 and then blue's w0, b0, ba, t2, which is a
		// different argument order from Calculation.setValues, where the t values go to the
		// constructor.
		flying.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
				 GmjApplicationManager.this.t1,GmjApplicationManager.this.w0,
				 GmjApplicationManager.this.b0,ba,GmjApplicationManager.this.t2);
		// setResults gets the stored outcome of the last mode calculation, the shared counter and
		// the mode code. If no mode has been chosen yet, these are the constructor arguments and
		// value 3.
		flying.setResults(GmjApplicationManager.this.t11,GmjApplicationManager.this.t21,
				  GmjApplicationManager.this.red,GmjApplicationManager.this.blue,
				  GmjApplicationManager.this.minFun,single,value);
		// Flying runs on its own thread, so this handler returns at once and does not hold the
		// event thread while it runs.
		new Thread(flying).start();
	      }
	  }
	});

    panel.add(panel1);
    panel.add(panel2);
    panel.add(panel3);
    panel.add(panel4);
    panel.add(panel5);
    panel.add(panel6);
    panel.add(panel7);
    panel.add(panel8);
    panel.add(panel9);
    panel.add(panel10);



    // BorderLayout regions are chosen by name: the drawing area goes in the centre and the ten-row
    // control column on the east.
    add("Center", gui);
  
    add("East", panel);

    MenuBar bar = new MenuBar();

    Menu menu = new Menu(" Game ");
    MenuItem item = new MenuItem(" Start ");
    item.addActionListener( new ActionListener() 
      { public void actionPerformed( ActionEvent e )
	{
	  // These are the same steps as the Start button, guarded by the same counter.
	  if(single.returnCount()<=0)
	    {
	      Flying flying;
	      single.increaseCount();
	      flying = new Flying(GmjApplicationManager.this,speed);
	      Flying.setGUI(gui);
	      flying.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
			       GmjApplicationManager.this.t1,GmjApplicationManager.this.w0,
			       GmjApplicationManager.this.b0,ba,GmjApplicationManager.this.t2);
	      flying.setResults(GmjApplicationManager.this.t11,GmjApplicationManager.this.t21,
				GmjApplicationManager.this.red,GmjApplicationManager.this.blue,
				GmjApplicationManager.this.minFun,single,value);
	      new Thread(flying).start();
	    }
	} } );
    MenuItem item1 = new MenuItem("Refresh");
    item1.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  // Refresh only redraws the start positions from the current fields; it runs no calculation
	  // and changes no field.
	  if(single.returnCount()<=0)
	    {
	      gui.setPaint(1);
	      double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
	      double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
	      gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
	      gui.repaint( 10 );
	    }
	} } );
    MenuItem item2 = new MenuItem(" Close ");
    item2.addActionListener( new ActionListener() 
      { public void actionPerformed( ActionEvent e ) 
	{dispose();} } );
    menu.add(item);
    menu.addSeparator();
    menu.add(item1);
    menu.addSeparator();
    menu.add(item2);
    bar.add(menu);


    Menu menu2 = new Menu(" Options ");

    MenuItem item6 = new MenuItem(" Iterations... ");
    
    item6.addActionListener( new ActionListener() 
      { public void actionPerformed( ActionEvent e ) 
	{
	  // Both Options dialogs receive this frame. Besides the field initialisers, setIterations and
	  // setSpeed are the only shown writers of iterations and speed.
	  new IterationsWindow(GmjApplicationManager.this);
	} } );

    MenuItem item7 = new MenuItem(" Speed of objects... ");
    
    item7.addActionListener( new ActionListener() 
      { public void actionPerformed( ActionEvent e ) 
	{
	  new SpeedWindow(GmjApplicationManager.this);
	} } );

    menu2.add(item6);
    menu2.add(item7);
    bar.add(menu2);

    Menu menu4 = new Menu(" Simulation ");
    MenuItem item10 = new MenuItem("Current situation ... ");
    item10.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  // The doubles are passed by value, so the window sees the parameters as they were at this
	  // click, and later changes to the fields do not reach it.
	  new CurrentSituationWindow(GmjApplicationManager.this,
				     GmjApplicationManager.this.a0,GmjApplicationManager.this.z0,
				     GmjApplicationManager.this.t1,
				     GmjApplicationManager.this.b0,GmjApplicationManager.this.w0,
				     GmjApplicationManager.this.t2,
				     ra,ba);
	} } );
    MenuItem item11 = new MenuItem("Person vs Person");
    item11.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  // This is a menu copy of the Person vs Person button.
	  if(single.returnCount()<=0)
	    {
	      value = 1;
	      enterBothValuesWindow.show();
	      text_a0.setText(""+GmjApplicationManager.this.a0);
	      text_z0.setText(""+GmjApplicationManager.this.z0);
	      text_t1.setText(""+GmjApplicationManager.this.t1);
	      text_b0.setText(""+GmjApplicationManager.this.b0);
	      text_w0.setText(""+GmjApplicationManager.this.w0);
	      text_t2.setText(""+GmjApplicationManager.this.t2);
	      text_ra.setText(""+ra);
	      text_ba.setText(""+ba);
	      Calculation calculation = new Calculation(GmjApplicationManager.this,
							GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							value,
							iterations);
	      calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
				    GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
	      calculation.f();
	      gui.setPaint(1);
	      double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
	      double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
	      gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
	      gui.repaint( 10 );
	      GmjApplicationManager.this.t11 = calculation.returnT11();
	      GmjApplicationManager.this.t21 = calculation.returnT21();
	      GmjApplicationManager.this.red = calculation.returnRed();
	      GmjApplicationManager.this.blue = calculation.returnBlue();
	      GmjApplicationManager.this.minFun = calculation.returnMinFun();
	    }
	} } );
    MenuItem item12 = new MenuItem("Person vs Computer");
    item12.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  // This is a menu copy of the Person vs Computer button, including the cal == 1 check.
	  if(single.returnCount()<=0)
	    {
	      value = 2;
	      enterValuesWindow.show();
	      cal = enterValuesWindow.returnCal();
	      if(cal==1)
		{
		  text_a0.setText(""+GmjApplicationManager.this.a0);
		  text_z0.setText(""+GmjApplicationManager.this.z0);
		  text_t1.setText(""+GmjApplicationManager.this.t1);
		  text_b0.setText(""+GmjApplicationManager.this.b0);
		  text_w0.setText(""+GmjApplicationManager.this.w0);
		  text_t2.setText(""+GmjApplicationManager.this.t2);
		  text_ra.setText(""+ra);
		  text_ba.setText(""+ba);
		  Calculation calculation = new Calculation(GmjApplicationManager.this,
							    GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							    value,
							    iterations);
		  calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
					GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
		  calculation.f();
		  GmjApplicationManager.this.w0 = calculation.returnW0();
		  GmjApplicationManager.this.b0 = calculation.returnB0();
		  GmjApplicationManager.this.t11 = calculation.returnT11();
		  GmjApplicationManager.this.t21 = calculation.returnT21();
		  GmjApplicationManager.this.red = calculation.returnRed();
		  GmjApplicationManager.this.blue = calculation.returnBlue();
		  GmjApplicationManager.this.minFun = calculation.returnMinFun();
		}
	      gui.setPaint(1);
	      double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
	      double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
	      gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
	      gui.repaint( 10 );
	    }
	} } );
    MenuItem item13 = new MenuItem("Computer vs Computer");
    item13.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  if(single.returnCount()<=0)
	    {
	      // This is a menu copy of Computer vs Computer; as there, ra and ba are taken from
	      // (-1, 0] by negating Math.random().
	      value = 3;
	      GmjApplicationManager.this.t1 = Math.random();
	      GmjApplicationManager.this.t2 = Math.random();
	      ra = -1.0*Math.random();
	      ba = -1.0*Math.random();
	      Calculation calculation = new Calculation(GmjApplicationManager.this,
							GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,
							value,
							iterations);
	      calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,ra,
				    GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,ba);
	      calculation.f();
	      GmjApplicationManager.this.z0 = calculation.returnZ0();
	      GmjApplicationManager.this.a0 = calculation.returnA0();
	      GmjApplicationManager.this.w0 = calculation.returnW0();
	      GmjApplicationManager.this.b0 = calculation.returnB0();
	      text_a0.setText(""+GmjApplicationManager.this.a0);
	      text_z0.setText(""+GmjApplicationManager.this.z0);
	      text_t1.setText(""+GmjApplicationManager.this.t1);
	      text_b0.setText(""+GmjApplicationManager.this.b0);
	      text_w0.setText(""+GmjApplicationManager.this.w0);
	      text_t2.setText(""+GmjApplicationManager.this.t2);
	      text_ra.setText(""+ra);
	      text_ba.setText(""+ba);
	      gui.setPaint(1);
	      double x = 535*(GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))/3.0648542;		    
	      double y = 535*(GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))/3.0648542;		    
	      gui.setCoordinates( (int) x , (int) y ,0, 0, 0, 0);
	      gui.repaint( 10 );
	      GmjApplicationManager.this.t11 = calculation.returnT11();
	      GmjApplicationManager.this.t21 = calculation.returnT21();
	      GmjApplicationManager.this.red = calculation.returnRed();
	      GmjApplicationManager.this.blue = calculation.returnBlue();
	      GmjApplicationManager.this.minFun = calculation.returnMinFun();

	    }
	} } );
    menu4.add(item10);
    menu4.addSeparator();
    menu4.add(item11);
    menu4.add(item12);
    menu4.add(item13);
    bar.add(menu4);

    Menu menu6 = new Menu(" Help ");
    MenuItem item18 = new MenuItem(" Star wars problem... ");
    item18.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  new StarWarProblemWindow(GmjApplicationManager.this);
	} } );
    MenuItem item19 = new MenuItem(" Game control... ");
    item19.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  new GameControlWindow(GmjApplicationManager.this);
	} } );
    MenuItem item20 = new MenuItem(" Replay intro ");
    item20.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  // The frame is disposed before the intro is created. The current state is passed in
	  // IntroApplication's argument order: t1, t2, t11, t21, red, blue, minFun, then a0, z0, b0,
	  // w0, which differs from the order of this constructor.
	  dispose();
	  new IntroApplication(GmjApplicationManager.this.t1,
			       GmjApplicationManager.this.t2,
			       GmjApplicationManager.this.t11,
			       GmjApplicationManager.this.t21,
			       GmjApplicationManager.this.red,
			       GmjApplicationManager.this.blue,
			       GmjApplicationManager.this.minFun,
			       GmjApplicationManager.this.a0,
			       GmjApplicationManager.this.z0,
			       GmjApplicationManager.this.b0,
			       GmjApplicationManager.this.w0);
	} } );
    MenuItem item21 = new MenuItem(" About... ");
    item21.addActionListener( new ActionListener() 
      { 
	public void actionPerformed( ActionEvent e ) 
	{
	  new About(GmjApplicationManager.this);
	} } );

    menu6.add(item18);
    menu6.add(item19);
    menu6.addSeparator();
    menu6.add(item20);
    menu6.addSeparator();
    menu6.add(item21);
    bar.add(menu6);

    setMenuBar(bar);
    
    // Closing the window disposes the frame; it does not call System.exit.
    addWindowListener(new WindowAdapter()
                  {
                    public void windowClosing(WindowEvent e)
                       {
                         dispose();
                       }
                  });

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // Centres the frame on the screen: for a 1920 by 1080 screen this gives 960 - 385 = 575 and
    // 540 - 295 = 245.
    setLocation( screenSize.width/2 - WIDTH/2,
                 screenSize.height/2 - HEIGHT/2 );

    pack();
    // setSize after pack replaces the packed size with the fixed 770 by 590.
    setSize(WIDTH, HEIGHT);
    show();
    
    // Both entry dialogs are created once, after the frame is shown, and every mode handler that
    // opens them reuses them.
    enterValuesWindow = new EnterValuesWindow(this);
    enterBothValuesWindow = new EnterBothValuesWindow(this);

  }


  /**
   * These are plain setters. They only store the value, which is read by the next mode handler,
   * Start or Refresh, and nothing is redrawn or recalculated here.
   */
  public void setZ0(double z0) 
  {
    this.z0 = z0;
  }

  public void setA0(double a0) 
  {
    this.a0 = a0;
  }

  public void setT1(double t1) 
  {
    this.t1 = t1;
  }

  public void setW0(double w0) 
  {
    this.w0 = w0;
  }

  public void setB0(double b0) 
  {
    this.b0 = b0;
  }

  public void setT2(double t2) 
  {
    this.t2 = t2;
  }

  public void setRA(double ra) 
  {
    this.ra = ra;
  }

  public void setBA(double ba) 
  {
    this.ba = ba;
  }

  public void setSpeed(int speed) 
  {
    this.speed = speed;
  }

  public void setIterations(int iterations) 
  {
    this.iterations = iterations;
  }
  
  /**
   * Every parameter and result starts at zero, so a first Refresh draws both start points at 0, 0.
   */
  public static void main(String[] args) 
  {


    new GmjApplicationManager(0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0.0,
			0,
			0,
			0.0);
    
  }


  /**
   * These static fields hide the WIDTH and HEIGHT constants that Frame inherits from
   * ImageObserver, so inside this class the names mean 770 and 590.
   */
  private static int WIDTH = 770;
  private static int HEIGHT = 590;

  TextField text_a0;
  TextField text_z0;
  TextField text_b0;
  TextField text_w0;
  TextField text_t1;
  TextField text_t2;
  TextField text_ra;
  TextField text_ba;

  /**
   * There is one Single per frame, shared with every Flying started from it; its count decides
   * whether the game handlers act.
   */
  Single single = new Single();
  Gui  gui;
  EnterValuesWindow enterValuesWindow; 
  EnterBothValuesWindow enterBothValuesWindow;

  /**
   * Mode code passed to Calculation and Flying, set to 1, 2 or 3 by the matching handlers. It
   * starts at 3 before any mode is chosen.
   */
  int value = 3;
  /**
   * Holds the last result of enterValuesWindow.returnCal(); only the value 1 lets the mode 2
   * calculation run.
   */
  int cal;
  /**
   * speed goes to each new Flying, and iterations goes to each new Calculation.
   */
  int speed = 900;
  int iterations = 20;

  /**
   * Going by the field colours and the setValues order, red's parameters are z0, a0, t1 and ra,
   * and blue's are w0, b0, t2 and ba. t11, t21, red, blue and minFun hold the last calculation's
   * outcome until Start uses them.
   */
  double z0,a0,t1,w0,b0,t2,t11,t21;
  double ra = 0.0,ba = 0.0;
  int red,blue;
  double minFun;
}
