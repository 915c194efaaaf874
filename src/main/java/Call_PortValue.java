/*
 * Constructing this class reads a value from the serial port into Global_2.str_COM_PORT_Value
 * through PORT_Panel.getvalue, and Weighing_Value prints that shared value.
 */
import Global.Global_2;

import javax.swing.JOptionPane;

public class Call_PortValue {

    public Call_PortValue() {
        PORT_Panel PORT = new PORT_Panel();
        PORT.getvalue();
    }

    public void Weighing_Value() {
        try {
            System.out.print("Area ::" + Global_2.str_COM_PORT_Value);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void area() {

    }
}
