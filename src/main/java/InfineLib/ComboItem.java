package InfineLib;

/**
 * One entry of a JComboBox: an id (the key stored in the database) and the name the user sees.
 * The combo box shows toString(), so the name is what is displayed; callers read the picked
 * entry back with getid() and getName().
 */
public class ComboItem {

    /**
     * Both fields are final and set only in the constructor, so an item keeps its id and shown
     * name once it is in a combo box.
     */
    private final String id;
    private final String name;

    public ComboItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The key of the entry, for example a CompanyId or a form type code. */
    public String getid() {
        return id;
    }

    /** The text of the entry as shown in the list. */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
