/*
 * Declares a Binder interface with no methods. Its Stub only attaches the descriptor and answers
 * the descriptor query.
 */
package android.diagnosis;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDiagManagerListener extends IInterface {
	
	public static abstract class Stub extends Binder implements IDiagManagerListener {

		private static final java.lang.String DESCRIPTOR = "android.diagnosis.IDiagManagerListener";

		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}
		
		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}

			// Every other code goes to Binder's default handling, since this interface defines no
			// calls.
			return super.onTransact(code, data, reply, flags);
		}
		
	}

}
