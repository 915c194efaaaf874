package PDF;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.JOptionPane;

/**
 * Mails a report file (the PDF that Ledger_PDF writes to Global_2.RESULT) as an attachment.
 * The mail goes to the SMTP server named by the system property infine.smtp.host (default
 * "localhost") on port infine.smtp.port (default 25). The sender password is used for SMTP
 * login only when one is given.
 */
public class SendEmail {

    /**
     * Read when the object is made, so a change to either property applies only to SendEmail
     * objects made after it.
     */
    String Host = System.getProperty("infine.smtp.host", "localhost");
    String Port = System.getProperty("infine.smtp.port", "25");

    /**
     * Sends one mail. FilePath is the file to attach, FileName the name it carries in the mail
     * (the file's own name when empty). Returns true when the server took the mail; a failure is
     * shown in a message box.
     */
    public boolean Send(String FilePath, String FileName, String Subject, String Body, String SentFrom, final String SenderPwd, String SentTo) {
        try {
            // A blank receiver is refused before any session is built, so nothing reaches the
            // server.
            if (SentTo == null || SentTo.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "No Email ID for the receiver....");
                return false;
            }
            // With no sender, the From address comes from the host: host "localhost" gives
            // "infine@localhost". The same address is also the SMTP login name.
            final String From = (SentFrom == null || SentFrom.trim().isEmpty()) ? "infine@" + Host : SentFrom.trim();

            Properties props = new Properties();
            props.put("mail.smtp.host", Host);
            props.put("mail.smtp.port", Port);
            Session session;
            // An empty password leaves mail.smtp.auth unset, so the session never logs in.
            if (SenderPwd != null && !SenderPwd.isEmpty()) {
                props.put("mail.smtp.auth", "true");
                session = Session.getInstance(props, new javax.mail.Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(From, SenderPwd);
                    }
                });
            } else {
                session = Session.getInstance(props);
            }

            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(From));
            // InternetAddress.parse takes a comma-separated list, so several receivers fit in one
            // string; a malformed one throws into the catch below.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(SentTo.trim()));
            message.setSubject(Subject == null ? "" : Subject);
            message.setSentDate(new Date());

            MimeBodyPart text = new MimeBodyPart();
            text.setText(Body == null ? "" : Body);
            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(text);

            // With no path the mail carries only the text part.
            if (FilePath != null && !FilePath.isEmpty()) {
                File file = new File(FilePath);
                MimeBodyPart attach = new MimeBodyPart();
                attach.setDataHandler(new DataHandler(new FileDataSource(file)));
                // A path "out/report.pdf" with an empty FileName is attached as "report.pdf".
                attach.setFileName((FileName == null || FileName.isEmpty()) ? file.getName() : FileName);
                multipart.addBodyPart(attach);
            }
            message.setContent(multipart);

            Transport.send(message);
            System.out.println("Mail sent to " + SentTo + " through " + Host + ":" + Port);
            return true;
        } catch (Exception ex) {
            System.out.println("SendEmail " + ex.getMessage());
            JOptionPane.showMessageDialog(null, "Mail not sent : " + ex.getMessage());
            return false;
        }
    }
}
