package InfineLib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class numberToWordTest {

    /** A bill amount split the way the print classes split it: rupees and paise worded apart. */
    @Test
    void billAmountInWords() {
        numberToWord w = new numberToWord();
        String amt = "123456.50";
        // split takes a regex, so the dot is escaped; a bare "." would match every character.
        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        int paise = Integer.parseInt(amt.split("\\.")[1]);
        assertEquals("One Lakh Twenty Three Thousand Four Hundred Fifty Six Rupees and Fifty Paise Only",
                w.convert(rupees) + " Rupees and " + w.convert(paise) + " Paise Only");
        // On the Indian scale, 20500011 is 2 crore, 05 lakh, 000 thousand and 011.
        assertEquals("Two Crore Five Lakh Eleven", w.convert(20500011));
        assertEquals("Zero", w.convert(0));
    }
}
