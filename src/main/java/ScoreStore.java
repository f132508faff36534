/*
 * Keeps the top score and its name in the record store "SCORE" as one record made of an int
 * followed by a UTF string. saveScore writes that record, and loadScore reads it back into the
 * static fields and seeds the running score from it. Both methods print exceptions and swallow
 * them, and both close the store in finally.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class ScoreStore{
	public static final String recordName="SCORE";
	public static int score=0;
	public static int topScore=0;
	public static String topName="";
	
	public static void saveScore(int sc, String nm){
		RecordStore rs=null;
		try {
			rs=RecordStore.openRecordStore(recordName, true);
		    ByteArrayOutputStream bas=new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bas);
			byte[] dosarray;
			try {
				dos.writeInt(sc);
				dos.writeUTF(nm);
				dosarray=bas.toByteArray();
			} finally {
				dos.close();
				bas.close();
			}
	        RecordEnumeration re = rs.enumerateRecords(null, null, false);
	        // If any record exists, the first one found is overwritten, so the store holds a
	        // single record.
	        if(re.hasNextElement()){//ce je se kaksen zapis zamenjaj
	        	rs.setRecord(re.nextRecordId(), dosarray, 0, dosarray.length);
	        }else{
	        	rs.addRecord(dosarray, 0, dosarray.length);
	        }
	        
		} catch (Exception e) {
			// Failures are only printed, and callers get no sign that the save failed.
			e.printStackTrace();
		} finally {
			if(rs!=null){
				try{
					rs.closeRecordStore();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		
	}
	
	
	public static void loadScore(){
		RecordStore rs=null;
		try {
			rs=RecordStore.openRecordStore(recordName, true);
		    if(rs.getNumRecords()>0){
		    	// Only the first record returned is read.
		    	byte[] rec=rs.enumerateRecords(null, null, true).nextRecord();
		    	ByteArrayInputStream bais=new ByteArrayInputStream(rec);
		    	DataInputStream dis=new DataInputStream(bais);
		    	try {
					// The reads must follow the write order, the int and then the UTF string.
					topScore=dis.readInt();
					topName=dis.readUTF();
					score=topScore;
				} finally {
					dis.close();
					bais.close();
				}
		    }
		    
		}catch(Exception e){
			e.printStackTrace();
		}finally {
			if(rs!=null){
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	public static void drawScore(Graphics g, int s){
		// Adds s to the shared running score.
		score+=s;
		g.setColor(0xFFFFFF);
		g.setColor(0);
	}
}
