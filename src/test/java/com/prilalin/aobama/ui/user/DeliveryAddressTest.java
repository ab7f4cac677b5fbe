/*
 * Covers the delivery-address screens through ShopServer stubs. Before each test, openTheAddresses
 * logs in and stubs a mine tab with one DELIVERYADDRESS icon and an address list holding HOME. It
 * selects tab index 4 and leaves the test on DeliveryAddressActivity once Li Lei shows. One test
 * adds an address, passing the form's checks one at a time and picking a four-level region from
 * stubbed province, city, district and street lists. The other opens HOME for editing, saves a
 * changed detail address through a confirmation, then deletes it the same way. Each test ends by
 * reading the first request sent to the save or delete path.
 */
package com.prilalin.aobama.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The user's delivery addresses, from the mine tab's address icon: added (its fields checked), edited, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class DeliveryAddressTest {
    /**
     * HOME is both the only entry of the stubbed list and the getById reply. The edit test expects
     * its id '31' and districtCode '110108' to come back in the save request. Its regionName is
     * the four level names joined by spaces with a trailing space.
     */
    static final String HOME = "{'id':'31','name':'Li Lei','phone':'13800000000','provinceCode':'11','provinceName':'Beijing',"
            + "'cityCode':'1101','cityName':'Beijing City','districtCode':'110108','districtName':'Haidian',"
            + "'streetCode':'110108001','streetName':'Wanliu','detailAddress':'1 Road','isDefault':1,"
            + "'regionName':'Beijing Beijing City Haidian Wanliu '}";

    /**
     * Set by openTheAddresses before each test, so every test starts on this screen with HOME
     * listed.
     */
    private DeliveryAddressActivity addresses;

    @Before
    public void openTheAddresses() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':5,'title':'Addresses',"
                + "'imgUrl':'','jumpCode':'DELIVERYADDRESS','jumpValue':''}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/user/address/list", "{'list':[" + HOME + "],'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Addresses").performClick();
        addresses = (DeliveryAddressActivity) AppStart.next(main, DeliveryAddressActivity.class);
        ShopServer.waitFor("the addresses", () -> shows(addresses).contains("Li Lei"));
    }

    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    /**
     * Writes text straight into the view with the given id. That view must exist on the screen and
     * be an EditText, or the cast fails.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void aNewAddressNeedsEveryFieldAndItsRegion() {
        addresses.findViewById(R.id.butBottom).performClick();
        AddShippingAddressActivity add = (AddShippingAddressActivity) AppStart.next(addresses, AddShippingAddressActivity.class);
        // Saving an empty form reports the missing name first. Once name, phone and detail address
        // are typed, the next refusal is about the region, which has no text field of its own.
        add.findViewById(R.id.butAddressSave).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editName, "Han Meimei");
        type(add, R.id.editPhone, "13900000000");
        type(add, R.id.editAddress, "2 Lane");
        ShopServer.aSecondLater();
        add.findViewById(R.id.butAddressSave).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // the region, level by level, as the server lists them
        ShopServer.reply("/api/base/region/getProvinceList", "{'list':[{'spell':'S','list':[{'type':1,'code':'31','spell':'S','name':'Shanghai'}]}]}");
        ShopServer.reply("/api/base/region/getCityList", "{'list':[{'spell':'S','list':[{'type':2,'code':'3101','spell':'S','name':'Shanghai City'}]}]}");
        ShopServer.reply("/api/base/region/getDistrictList", "{'list':[{'spell':'X','list':[{'type':3,'code':'310104','spell':'X','name':'Xuhui'}]}]}");
        ShopServer.reply("/api/base/region/getStreetList", "{'list':[{'spell':'T','list':[{'type':4,'code':'310104001','spell':'T','name':'Tianping'}]}]}");
        // The selector's four levels come from the four stubs above, and each level's only row is
        // waited for before it is tapped, in the order province, city, district, street.
        add.findViewById(R.id.mLinearAddressSelection).performClick();
        for (String place : List.of("Shanghai", "Shanghai City", "Xuhui", "Tianping")) {
            ShopServer.waitFor(place, () -> ShopServer.hasRow(add.getWindow().getDecorView(), place));
            ShopServer.tapRow(add.getWindow().getDecorView(), place);
        }
        // Once the street is chosen, the form shows the chosen names joined with spaces plus a
        // trailing space, the same shape as HOME's regionName.
        ShopServer.waitFor("the region", () -> shows(add).contains("Shanghai Shanghai City Xuhui Tianping "));

        ShopServer.reply("/api/user/address/save", "{}");
        ShopServer.aSecondLater();
        add.findViewById(R.id.butAddressSave).performClick();
        ShopServer.waitFor("the new address", () -> add.isFinishing());
        String sent = ShopServer.requests("/api/user/address/save").get(0);
        // Both checks match adjacent fields in sequence, so they test the order of fields in the
        // serialised body as well as their values.
        assertTrue(sent, sent.contains("\"name\":\"Han Meimei\",\"phone\":\"13900000000\",\"provinceCode\":\"31\""));
        assertTrue(sent, sent.contains("\"streetCode\":\"310104001\",\"streetName\":\"Tianping\",\"detailAddress\":\"2 Lane\""));
    }

    @Test
    public void anAddressIsEditedAndDeleted() {
        // Stubbed before the edit icon is tapped, because the edit screen asks getById for the
        // address, as the id=31 check below shows.
        ShopServer.reply("/api/user/address/getById", HOME);
        ShopServer.row(addresses.findViewById(R.id.mRecyclerView), "Li Lei").findViewById(R.id.imaEditing).performClick();
        AddShippingAddressActivity edit = (AddShippingAddressActivity) AppStart.next(addresses, AddShippingAddressActivity.class);
        // The form is filled from the getById reply, so a detail address reading '1 Road' shows
        // the load has finished.
        ShopServer.waitFor("the address", () -> "1 Road".contentEquals(((EditText) edit.findViewById(R.id.editAddress)).getText()));
        assertTrue(ShopServer.requests("/api/user/address/getById").get(0).contains("?id=31 "));
        type(edit, R.id.editAddress, "3 Street");
        ShopServer.reply("/api/user/address/save", "{}");
        edit.findViewById(R.id.butAddressSave).performClick();
        // Saving an edit asks for confirmation first. idle() lets it appear, and its butSuer
        // button is looked up from the window's decor view and tapped.
        AppStart.idle();
        edit.getWindow().getDecorView().findViewById(R.id.butSuer).performClick();
        ShopServer.waitFor("the change saved", () -> edit.isFinishing());
        String sent = ShopServer.requests("/api/user/address/save").get(0);
        // The saved body must keep HOME's id and its unchanged district code alongside the new
        // detail address.
        assertTrue(sent, sent.contains("\"id\":\"31\"") && sent.contains("\"districtCode\":\"110108\"")
                && sent.contains("\"detailAddress\":\"3 Street\""));

        // The edit screen is opened again from the same row. Its tvBarRight starts the delete,
        // which is confirmed through the same butSuer button and sends id=31 in the query.
        ShopServer.row(addresses.findViewById(R.id.mRecyclerView), "Li Lei").findViewById(R.id.imaEditing).performClick();
        AddShippingAddressActivity delete = (AddShippingAddressActivity) AppStart.next(addresses, AddShippingAddressActivity.class);
        ShopServer.reply("/api/user/address/delete", "{}");
        delete.findViewById(R.id.tvBarRight).performClick();
        AppStart.idle();
        delete.getWindow().getDecorView().findViewById(R.id.butSuer).performClick();
        ShopServer.waitFor("the address deleted", () -> delete.isFinishing());
        assertTrue(ShopServer.requests("/api/user/address/delete").get(0).contains("?id=31 "));
    }
}
