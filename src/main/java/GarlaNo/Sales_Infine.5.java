package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;

import Print.Estimate_6Inches;
import Print.Estimate_A4;
import Print.Estimate_A4_Logo;
import Print.Form8B_6Inches_Logo;
import Print.Form8B_B_Logo;
import Print.Form8B_Bank;
import Print.Form8B_Emblem;
import Print.Form8B_Terms;
import Print.Form8B_Terms_Bank;
import Print.Form8B_Terms_Declaration;
import Print.Form8B_Terms_HalfA4;
import Print.Form8B_Terms_HalfA4_Bank;
import Print.Form8_B_Logo;
import Print.Form8_Bank;
import Print.Form8_Emblem;
import Print.Form8_Normal_A4;
import Print.Form8_Terms;
import Print.Form8_Terms_Bank;
import Print.Form8_Terms_HalfA4;
import Print.Form8_Terms_HalfA4_Bank;
import Print.Form_Tax_5_14_A4;

import NorleNix.Form8B_6Inches_PrettyBee;
import NorleNix.Form8B_Dotmatrix;
import NorleNix.Form8_6Inches;
import NorleNix.Form8_6Inches_Logo;
import NorleNix.Form8_Dotmatrix;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Sales_Infine extends javax.swing.JPanel {

    DbConn con;
    String sql, sql1;

    String FormTypeGetId = Global_2.FormTypeGetId;
    String BillNo;
    String FormTypeId, FormTypeName, SalesTypeId;

    private void table_ColumnWidth_Alwyn() {
        try {
            tbl_Sales.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(1).setMinWidth(15);
            tbl_Sales.getColumnModel().getColumn(2).setMinWidth(15);

            tbl_Sales.getColumnModel().getColumn(3).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(3).setMaxWidth(0);
            tbl_Sales.getColumnModel().getColumn(4).setMinWidth(150);

            tbl_Sales.getColumnModel().getColumn(5).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(6).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(7).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(8).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(9).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(10).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(11).setMinWidth(0);

            tbl_Sales.getColumnModel().getColumn(12).setMinWidth(60);

            tbl_Sales.getColumnModel().getColumn(13).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(13).setMaxWidth(0);

            tbl_Sales.getColumnModel().getColumn(14).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(15).setMinWidth(60);
            tbl_Sales.getColumnModel().getColumn(16).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(17).setMinWidth(20);
            tbl_Sales.getColumnModel().getColumn(18).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(19).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(20).setMinWidth(30);

            Table_DispalyUnit();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void print_Bill() {
        try {
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0, S_Tax = 0;
            String S_FormName = "";
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            Global_2.Prn_FormTypeId = FormType.getid();

            ComboItem SalesType = (ComboItem) cboSalesType.getSelectedItem();
            SalesTypeId = SalesType.getid();

            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,"
                    + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                    + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                    + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,"
                    + "DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                    + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, "
                    + "s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(s.Qty+' '+ u.UnitName )as Qty, "
                    + "s.Total as Total,s.Disc as Disc,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value,"
                    + "s.TaxTotal as TaxTotal,cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,"
                    + "s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        
        System.out.println("Global.print_Salesdetails " +Global_2.print_Salesdetails+"SalesTypeId-"+SalesTypeId);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            sql = "SELECT  s.id, s.PrinterName,s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FormFeed,s.ReverseFeed,s.Tax FROM Settings s left join formtype f on s.FormType=f.FormID where s.FormType=? and s.CompanyId=?";
            System.out.println(sql);
            System.out.println(Global_2.print_Sales);

            PreparedStatement settingsStmt = con.stmt.getConnection().prepareStatement(sql);
            settingsStmt.setString(1, String.valueOf(Global_2.Prn_FormTypeId));
            settingsStmt.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = settingsStmt.executeQuery();
            while (rs.next()) {

                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                Global_2.FormName = S_FormName = rs.getString("FormName").trim();
                S_Tax = Integer.parseInt(rs.getString("Tax"));
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));

                Global_2.setPrinterName = rs.getString("PrinterName");
                Global_2.intFormFeed=Integer.parseInt(rs.getString("FormFeed").trim());
                Global_2.intReverseFeed=Integer.parseInt(rs.getString("ReverseFeed").trim());

            }
            rs.close();
            settingsStmt.close();
            sql = "";

            if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                Form8_Normal_A4 Frm8D = new Form8_Normal_A4();
                Frm8D.Autoprint();
            }else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_Bank ");
                Form8_Terms_Bank Frm8 = new Form8_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_Bank_Logo ");
                Form8_Terms_Bank Frm8 = new Form8_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Bank ");
                Form8_Bank Frm8 = new Form8_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_B_Logo ");
                Form8_B_Logo Frm8 = new Form8_B_Logo();
                Frm8.Autoprint();
            } else if (S_FormName.matches("Form8") && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms ");
                Form8_Terms Frm8 = new Form8_Terms();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 1 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Emblem ");
                Form8_Emblem Frm8E = new Form8_Emblem();
                Frm8E.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 2 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_HalfA4_Bank ");
                Form8_Terms_HalfA4_Bank Frm8 = new Form8_Terms_HalfA4_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 2 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_HalfA4 ");
                Form8_Terms_HalfA4 Frm8 = new Form8_Terms_HalfA4();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B-A4-Bank ");
                Form8B_Terms_Bank Frm8 = new Form8B_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms");
                Form8B_Terms Frm8 = new Form8B_Terms();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 1 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms");
                Form8B_Terms_Declaration Frm8_T_D = new Form8B_Terms_Declaration();
                Frm8_T_D.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Bank ");
                Form8B_Bank Frm8 = new Form8B_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_B_Logo ");
                Form8B_B_Logo Frm8B = new Form8B_B_Logo();
                Frm8B.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 1 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Emblem ");
                Form8B_Emblem Frm8BE = new Form8B_Emblem();
                Frm8BE.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 2 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms_HalfA4_Bank ");
                Form8B_Terms_HalfA4_Bank Frm8 = new Form8B_Terms_HalfA4_Bank();
                Frm8.Autoprint();
            } else if (S_FormName.matches("Form8B") && S_PageSize == 2 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms_HalfA4 ");
                Form8B_Terms_HalfA4 Frm8 = new Form8B_Terms_HalfA4();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches");
                Form8_6Inches Frm8 = new Form8_6Inches();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches_Logo");
                Form8_6Inches_Logo Frm8 = new Form8_6Inches_Logo();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8B_6Inches");
                Form8B_6Inches_PrettyBee Frm8B = new Form8B_6Inches_PrettyBee();
                Frm8B.go();
            } 
           else if (S_FormType == 2 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8B_6Inches");
                Form8B_6Inches_Logo Frm8 = new Form8B_6Inches_Logo();
                Frm8.Autoprint();
            }
          else if (S_FormType == 3 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches");
                Estimate_6Inches Frm8 = new Estimate_6Inches();
                Frm8.Autoprint();
            } 
          else if (S_FormType == 1 && S_PageSize == 4 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Dotmatrix");
                Form8_Dotmatrix Frm8 = new Form8_Dotmatrix();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 4 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Dotmatrix");
                Form8B_Dotmatrix Frm8 = new Form8B_Dotmatrix();
                Frm8.Autoprint();
            } else if (S_FormType == 3 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Estimate_A4_Logo");
                Estimate_A4_Logo Frm8 = new Estimate_A4_Logo();
                Frm8.Autoprint();
            } else if (S_FormType == 3 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Estimate_A4");
                Estimate_A4 Frm8 = new Estimate_A4();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 1) {
                System.out.println(" Form_A4");
                Form_Tax_5_14_A4 Frm8 = new Form_Tax_5_14_A4();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 1) {
                System.out.println(" Form_A4");
                Form_Tax_5_14_A4 Frm8 = new Form_Tax_5_14_A4();
                Frm8.Autoprint();
            }


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete_SalesBill() {
        try {

            BillNo = txtBillNo.getText();

            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response == 0) {
                sql = "DELETE FROM Sales WHERE BillNo=? and FormType=? and CompanyId = ?  and FinYearID=? ";
                sql1 = "DELETE FROM SalesDetails WHERE BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                System.out.println(sql);
                System.out.println(sql1);
                int result = executeBillDelete(sql);
                int result1 = executeBillDelete(sql1);

                if (result > 0 && result1 > 0) {
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                btnResetActionPerformed(null);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private int executeBillDelete(String query) throws SQLException {
        try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(query)) {
            ps.setString(1, String.valueOf(Global_2.BILL_NO));
            ps.setString(2, String.valueOf(FormTypeGetId));
            ps.setString(3, String.valueOf(Global_2.COM_ID));
            ps.setString(4, String.valueOf(Global_2.FIN_ID));
            return ps.executeUpdate();
        }
    }


    private javax.swing.JComboBox cboFormType;
    private javax.swing.JComboBox cboSalesType;
    private javax.swing.JTable tbl_Sales;
    private javax.swing.JTextField txtBillNo;
}
