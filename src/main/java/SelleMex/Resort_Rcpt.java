package SelleMex;

import Hotel.Hotel_Receipt;

/**
 * The resort invoice (Resorts > Invoice): the hotel receipt (Hotel.Hotel_Receipt) in the main window's
 * tab. A checked-in guest is picked, the heads charged (H_Head) are entered in the table, and saving
 * with the room status set to Check Out writes H_Rcpt and H_Rcpt_Details, frees the room and prints
 * the bill (Bill_Hotel_HalfA4).
 */
public class Resort_Rcpt extends Hotel_Receipt {
}
