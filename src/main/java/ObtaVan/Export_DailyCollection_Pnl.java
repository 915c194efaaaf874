/*
 * Builds a Swing panel where the user picks an agent, lists the registrations that agent collects
 * for, and writes them to a comma separated file. Pressing Enter in the agent box opens a search
 * window, and a pick stores the agent id in a hidden field and loads the table. The View button
 * reloads the table for the stored id. Export needs a chosen agent and a non-empty table, and it
 * writes the rows already in the table rather than querying again, so the file matches what is on
 * screen. The handlers share the sql field, the hidden id field and the table model.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Export of the daily collection file for the collection machine (Sambadhyam > Export Daily). For
 * the agent chosen it lists what the agent collects: the chitty registrations the agent is the
 * collection agent of, and the charity and insurance registrations of the agent that take a daily
 * collection. Export writes them to a comma separated text file in the export folder of the
 * settings (Global_2.ChittyExportPath), one line a registration: Code, RegCode, Name,
 * CustomerName, Amt. The machine adds the amount paid, its receipt number and the date to each line
 * it collects, and C_ImportDaily_Pnl reads that file back.
 */
public class Export_DailyCollection_Pnl extends JPanel {

    /**
     * Day-month-year with dashes, so the date part of the export file name holds no slashes.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Both Search_Agent and View_Collection overwrite this before each use, so it only ever holds
     * the latest query.
     */
    String sql = "";

    /**
     * The registrations an agent collects for: column 1 the scheme code, 2 the registration code,
     * 3 the scheme name, 4 the member, 5 the instalment or daily amount, 6 the agent. C_ImportDaily_Pnl
     * uses the same rows to name what it imports.
     */
    public static final String Collection_Regs = "SELECT C_Master.ChCode as Code,C_Reg.RegCode as RegCode,C_Master.ChChittyNam as Name,"
            + "C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,C_Master.ChIstlmntAmt as Amt,C_Reg.RegClctnAgentid as AgentId,C_Reg.companyid as CompanyId "
            + "FROM C_Reg INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId WHERE C_Master.ChStatus = '0' "
            + "UNION ALL SELECT Charity_Types.Charity_Code,Charity_Reg.Charity_RegNo,Charity_Types.Charity_Name,"
            + "C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName,Charity_Types.Charity_Amount,Charity_Reg.AgentId,Charity_Reg.CompanyId "
            + "FROM Charity_Reg INNER JOIN Charity_Types ON Charity_Types.CharityId = Charity_Reg.CharityId INNER JOIN C_Customer ON C_Customer.C_RegId = Charity_Reg.CustomerId "
            + "WHERE Charity_Reg.DailyCollctn = '1' AND Charity_Reg.Charity_Status = '0' "
            + "UNION ALL SELECT INSU_Types.INSU_Code,INSU_Reg.INSU_RegNo,INSU_Types.INSU_Name,"
            + "C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName,INSU_Types.INSU_Amount,INSU_Reg.AgentId,INSU_Reg.CompanyId "
            + "FROM INSU_Reg INNER JOIN INSU_Types ON INSU_Types.INSUId = INSU_Reg.INSUId INNER JOIN C_Customer ON C_Customer.C_RegId = INSU_Reg.CustomerId "
            + "WHERE INSU_Reg.DailyCollctn = '1' AND INSU_Reg.INSU_Status = '0'";

    JPanel PanelAcHead = new JPanel();
    /**
     * Hidden field holding the picked agent's id. An empty value means no agent is chosen, and
     * View and Export both stop on it.
     */
    JTextField txt_AgentId = new JTextField();
    JTextField txt_Agent = new JTextField();
    JXDatePicker dtp_Date = new JXDatePicker();
    JTextField txt_Path = new JTextField();
    JButton btnView = new JButton();
    JButton btnExport = new JButton();
    JButton btnReset = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Export = new JTable();

    public Export_DailyCollection_Pnl() {
        initComponents();

        // Copies the server, database and login from Global_2 into InfineLib_2's static fields
        // before the connection below is opened.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_Date.setDate(new Date());
        dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_AgentId.setVisible(false);
        txt_Path.setEditable(false);
        txt_Agent.setBorder(new RoundedCornerBorder());
        txt_Path.setBorder(new RoundedCornerBorder());
        txt_Agent.setToolTipText("Press Enter key for searching...!");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export File for Machine");
        btnReset.setToolTipText("Reset");
        setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        PanelAcHead.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // Ends with a reset so the screen starts with today's date, an empty table and focus in
        // the agent box.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(new BorderLayout(5, 5));
        setPreferredSize(new Dimension(1000, 560));

        // With no layout manager, every child needs explicit bounds. These come from addField and
        // the setBounds calls on the buttons.
        PanelAcHead.setLayout(null);
        PanelAcHead.setPreferredSize(new Dimension(1000, 80));
        add(PanelAcHead, BorderLayout.NORTH);
        addField(PanelAcHead, "Agent", txt_Agent, 10, 10, 260);
        addField(PanelAcHead, "Date", dtp_Date, 380, 10, 130);
        addField(PanelAcHead, "File", txt_Path, 10, 45, 500);
        PanelAcHead.add(txt_AgentId);
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png")));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnView.setBounds(640, 10, 40, 35);
        btnExport.setBounds(690, 10, 40, 35);
        btnReset.setBounds(740, 10, 40, 35);
        PanelAcHead.add(btnView);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnReset);
        btnView.addActionListener(e -> View_Collection());
        btnExport.addActionListener(e -> Export_File());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        // Cells are read-only, so Export writes the values as the query returned them.
        tbl_Export.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Export);
        add(jScrollPane1, BorderLayout.CENTER);

        // Enter passes the typed text to the search window as its starting filter.
        txt_Agent.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Agent(txt_Agent.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 60 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 60, 25);
        panel.add(lbl);
        field.setBounds(x + 65, y, width, 25);
        panel.add(field);
    }

    private void btnResetActionPerformed() {
        txt_AgentId.setText("");
        txt_Agent.setText("");
        txt_Path.setText("");
        dtp_Date.setDate(new Date());
        ((DefaultTableModel) tbl_Export.getModel()).setDataVector(new Vector<Vector<Object>>(), new Vector<String>());
        txt_Agent.requestFocus();
    }

    /** Lists the company's agents in the search window and takes the one picked. */
    private void Search_Agent(String text) {
        try {
            sql = "SELECT AgentID,AgentCode as Code,AgentName as Name,MobileNo FROM C_Agent where companyid=" + Global_2.COM_ID + " order by AgentID asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Agent");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Integer.parseInt throws on a null or non-numeric id, and the catch below shows that
            // as a message. A zero id leaves the current agent and table as they were. Otherwise
            // the id goes to the hidden field, the second value to the visible box, and the table
            // reloads.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_AgentId.setText(sdf.IdValue1);
                txt_Agent.setText(sdf.IdValue2);
                View_Collection();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the registrations the agent collects for. */
    private void View_Collection() {
        try {
            if (txt_AgentId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose the Agent....", "Export", JOptionPane.ERROR_MESSAGE);
                txt_Agent.requestFocus();
                return;
            }
            // Wraps the union as derived table R so one filter covers all three schemes. AgentId
            // is cast to varchar so it can be compared with the id text without parsing it, and
            // CompanyId limits the rows to the current company. Both values are bound as
            // parameters rather than joined into the text.
            sql = "SELECT Code,RegCode,Name,CustomerName,Amt FROM (" + Collection_Regs + ") R WHERE CAST(R.AgentId AS varchar(50)) = ? AND R.CompanyId = ? ORDER BY R.Code,R.RegCode";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, txt_AgentId.getText());
                ps.setInt(2, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A serial column is put first, so table column 0 is Slno and columns 1 to 5 are
                // the query's Code, RegCode, Name, CustomerName and Amt. Export relies on this and
                // skips column 0.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                // Numbering starts at 1, so three rows are shown as 1, 2 and 3.
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Each value is read as a string, so numeric amounts reach the table and
                        // the file in the text form the driver gives.
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Export.getModel()).setDataVector(data, columnNames);
            }
            // Header styling is applied after the model is replaced, because setDataVector builds
            // new columns.
            InfineLib_2.setNewTableHead(tbl_Export);
            InfineLib_2.HeaderRenderer_Align(tbl_Export);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Writes the rows shown to DC_<agent code>_<date>.csv in the export folder (the working folder
     * when the settings name none), replacing a file of the same name.
     */
    private void Export_File() {
        try {
            // An agent with no registrations leaves zero rows, so this also stops an export that
            // would contain only the header line.
            if (txt_AgentId.getText().isEmpty() || tbl_Export.getRowCount() == 0) {
                JOptionPane.showMessageDialog(this, "Nothing to export: choose an Agent who has registrations....", "Export", JOptionPane.ERROR_MESSAGE);
                txt_Agent.requestFocus();
                return;
            }
            // A null or blank export path falls back to ".", the working folder.
            String Folder = Global_2.ChittyExportPath == null ? "" : Global_2.ChittyExportPath.trim();
            // The name is built from the agent box text and the picked date. For example, agent
            // text "A12" gives DC_A12_ followed by the dd-MM-yyyy date and .csv.
            File file = new File(Folder.isEmpty() ? "." : Folder, "DC_" + txt_Agent.getText().trim() + "_" + dtpFormat.format(dtp_Date.getDate()) + ".csv");
            // This PrintWriter constructor truncates an existing file and writes UTF-8.
            // try-with-resources flushes and closes it before the path is reported.
            try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8.name())) {
                // Header names line up with table columns 1 to 5 in the same order.
                out.println("Code,RegCode,Name,CustomerName,Amt");
                for (int r = 0; r < tbl_Export.getRowCount(); r++) {
                    StringBuilder line = new StringBuilder();
                    // Starts at 1 to leave out the Slno column.
                    for (int c = 1; c < tbl_Export.getColumnCount(); c++) {
                        Object value = tbl_Export.getValueAt(r, c);
                        // Commas inside a value become spaces, so each line keeps exactly five
                        // fields. For example, "Rao, K" is written as "Rao  K". Null cells become
                        // empty fields.
                        line.append(value == null ? "" : value.toString().replace(',', ' ').trim());
                        // A separator goes between fields, with none after the last, so a row
                        // reads like C1,R7,Gold,Anu P,500.
                        if (c + 1 < tbl_Export.getColumnCount()) {
                            line.append(',');
                        }
                    }
                    out.println(line);
                }
            }
            // Shows the absolute path, so the file can be found when the relative "." folder was
            // used.
            txt_Path.setText(file.getAbsolutePath());
            JOptionPane.showMessageDialog(this, "Exported " + tbl_Export.getRowCount() + " registrations to " + file.getAbsolutePath());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame, created on the event dispatch thread, with whatever
     * Global_2 settings hold at startup.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Export_DailyCollection_Pnl());
                f.setSize(1020, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
