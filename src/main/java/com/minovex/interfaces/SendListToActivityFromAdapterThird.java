/*
 * Declares a single callback that hands over eight string lists in one call, named for item,
 * model, store, quantities, approval choice, remarks and requested quantity.
 */
package com.minovex.interfaces;

import java.util.ArrayList;

public interface SendListToActivityFromAdapterThird {
    void onSendData(ArrayList<String> alItemName, ArrayList<String> alModel, ArrayList<String> alStore, ArrayList<String> alAvailableQuantity, ArrayList<String> alQuantityApproved, ArrayList<String> alSelectApproval, ArrayList<String> alRemarks, ArrayList<String> alRequestedQuantity);
}
