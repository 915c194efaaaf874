package ObleNia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;

/** Production > Manufacturing of the supermarket screens. */
class ManufactureSuperMrktTest {

    /** Save with no item chosen is refused; nothing is said saved. */
    @Test
    void manufacturingWithoutItemsIsNotSaved() throws Exception {
        Session.login();
        Manufacture_SuperMrkt_Pnl mf = Screen.open(Manufacture_SuperMrkt_Pnl::new);
        assertEquals(List.of("Do you want to Save?", "Choose Items...."), Screen.click(mf, "btnSave"));
    }

    /** The menu's Manufacturing screen: Save with no item chosen is refused; nothing is said saved. */
    @Test
    void newManufacturingWithoutItemsIsNotSaved() throws Exception {
        Session.login();
        Manufacture_SuperMrkt_New_Pnl mf = Screen.open(Manufacture_SuperMrkt_New_Pnl::new);
        assertEquals(List.of("Do you want to Save?", "Choose Items...."), Screen.click(mf, "btnSave"));
    }
}
